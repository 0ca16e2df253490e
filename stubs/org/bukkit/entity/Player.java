// 1.8.8 server stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    String getName();

    PlayerInventory getInventory();

    Location getLocation();

    boolean isFlying();

    void playSound(Location location, Sound sound, float volume, float pitch);

    boolean teleport(Location location);
}
