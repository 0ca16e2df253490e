// 1.8.8 server stand-in.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {
    private final CraftPlayer player;

    public PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        PacketPlayOutChat chat = (PacketPlayOutChat) packet;
        // Prints the text instead of sending it.
        player.show(chat.position == 2 ? "action bar" : "chat", chat.component.getText());
    }
}
