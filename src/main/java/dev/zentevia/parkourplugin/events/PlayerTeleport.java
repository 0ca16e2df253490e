/*
 * Ends a player's active run when they teleport or leave the server, and restores the inventory
 * and armor saved when the run started. A run counts as active when the player has a time entry.
 * Removing that entry lets the repeating timer task cancel itself on its next tick.
 */
package dev.zentevia.parkourplugin.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

import static dev.zentevia.parkourplugin.ParkourPlugin.armor;
import static dev.zentevia.parkourplugin.ParkourPlugin.inprogress;
import static dev.zentevia.parkourplugin.ParkourPlugin.items;
import static dev.zentevia.parkourplugin.ParkourPlugin.playercheckpoint;
import static dev.zentevia.parkourplugin.ParkourPlugin.playertimes;

public class PlayerTeleport implements Listener {
    @EventHandler
    public void OnTeleport (PlayerTeleportEvent e) {
        // This checks the time map, not the in-progress list, which is the same test the timer
        // task uses.
        if (playertimes.containsKey(e.getPlayer().getName())) {
            inprogress.remove(e.getPlayer().getName());
            playercheckpoint.remove(e.getPlayer().getName());
            playertimes.remove(e.getPlayer().getName());
            ItemStack[] contents = items.get(e.getPlayer().getName());
            ItemStack[] armorContents = armor.get(e.getPlayer().getName());
            // These null fallbacks mirror the restore logic used for finishing and for flying.
            if (contents != null) {
                e.getPlayer().getInventory().setContents(contents);
            } else {
                e.getPlayer().getInventory().clear();
            }
            if (armorContents != null) {
                e.getPlayer().getInventory().setArmorContents(armorContents);
            } else {
                e.getPlayer().getInventory().setHelmet(null);
                e.getPlayer().getInventory().setChestplate(null);
                e.getPlayer().getInventory().setLeggings(null);
                e.getPlayer().getInventory().setBoots(null);
            }
            e.getPlayer().sendMessage(ChatColor.RED + "Teleporting is not allowed! Parkour reset.");
        }
    }
    @EventHandler
    public void onQuit (PlayerQuitEvent e) {
        // Leaving ends the run too, giving the items back before the player is saved.
        if (playertimes.containsKey(e.getPlayer().getName())) {
            // The in-progress entry, checkpoint and time entry are removed together, so the
            // repeating task stops on its next tick.
            inprogress.remove(e.getPlayer().getName());
            playercheckpoint.remove(e.getPlayer().getName());
            playertimes.remove(e.getPlayer().getName());
            e.getPlayer().getInventory().setContents(items.get(e.getPlayer().getName()));
            e.getPlayer().getInventory().setArmorContents(armor.get(e.getPlayer().getName()));
        }
    }
}
