// 1.8.8 server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No from, to, cause or cancelling here, unlike Bukkit.
 */
public class PlayerTeleportEvent extends PlayerEvent {
    public PlayerTeleportEvent(Player player) {
        super(player);
    }
}
