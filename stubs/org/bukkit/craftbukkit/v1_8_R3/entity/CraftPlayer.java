// 1.8.8 server stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
    public final List<String> seen = new ArrayList<>();
    public Location location = new Location(0, 64, 0);
    public boolean flying;
    private final String name;
    private final Server server;
    private final PlayerInventory inventory = new CraftInventoryPlayer();
    private final EntityPlayer handle = new EntityPlayer(this);

    public CraftPlayer(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    /** Prints and keeps in seen what the player sees or hears, without colour codes. */
    public void show(String kind, String text) {
        String line = kind + ": " + ChatColor.stripColor(text);
        seen.add(line);
        System.out.println(line);
    }

    public void sendMessage(String message) {
        show("chat", message);
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isFlying() {
        return flying;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound", sound.name());
    }

    /**
     * The event fires before the move and cannot be cancelled, so this always returns true; Bukkit
     * returns false and keeps the player in place when a plugin cancels the teleport.
     */
    public boolean teleport(Location location) {
        server.getPluginManager().callEvent(new PlayerTeleportEvent(this));
        this.location = location;
        show("teleport", location.toString());
        return true;
    }
}
