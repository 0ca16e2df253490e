/*
 * Drives a parkour run from pressure plates. An iron plate starts a run or resets its timer, a
 * wooden plate saves a checkpoint, and a gold plate finishes the run. Starting a run stores the
 * player's inventory and armor, clears them, and schedules a task that runs once a second. Each
 * tick, that task increments the stored time and shows it on the action bar, or ends the run if
 * the player is flying. All state lives in the static collections of ParkourPlugin, so other
 * listeners end a run by removing its time entry, and the task notices this on its next tick.
 */
package dev.zentevia.parkourplugin.events;

import dev.zentevia.parkourplugin.ActionBar;
import dev.zentevia.parkourplugin.ParkourPlugin;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

import static dev.zentevia.parkourplugin.ParkourPlugin.armor;
import static dev.zentevia.parkourplugin.ParkourPlugin.inprogress;
import static dev.zentevia.parkourplugin.ParkourPlugin.items;
import static dev.zentevia.parkourplugin.ParkourPlugin.playercheckpoint;
import static dev.zentevia.parkourplugin.ParkourPlugin.playertimes;

public class PlayerInteract implements Listener {
    /**
     * Formats seconds as h:m:s, m:s or plain seconds, with no zero padding. For example, 3725
     * gives 1 hour with a remainder of 125, so 2 minutes and 5 seconds, which is "1:2:5". The
     * value 125 gives "2:5", and 45 gives "45".
     */
    public String convert (int s) {
        if (s > 3599) {
            String hours = String.valueOf(s / 3600);
            int hoursremainder = s % 3600;
            String minutes = String.valueOf(hoursremainder / 60);
            String seconds = String.valueOf(hoursremainder % 60);
            return hours + ":" + minutes + ":" + seconds;
        } else {
            if (s > 59) {
                String minutes = String.valueOf(s / 60);
                String seconds = String.valueOf(s % 60);
                return minutes + ":" + seconds;
            } else {
                if (s < 60) {
                    return String.valueOf(s);
                } else {
                    return "Number too large to be displayed";
                }
            }
        }
    }
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {

        // The plugin instance is needed only to schedule the repeating timer.
        Plugin plugin = ParkourPlugin.getPlugin(ParkourPlugin.class);
        // Only physical actions, such as stepping on a pressure plate, are handled. Clicks are
        // ignored.
        if (e.getAction().equals(Action.PHYSICAL)) {
            if (e.getClickedBlock().getType() == Material.IRON_PLATE) {
                if (!inprogress.contains(e.getPlayer().getName())) {
                    // The snapshots are taken before the inventory is cleared, because these
                    // stored arrays are what every end-of-run path restores.
                    ItemStack[] contents = e.getPlayer().getInventory().getContents();
                    ItemStack[] armorContents = e.getPlayer().getInventory().getArmorContents();
                    armor.put(e.getPlayer().getName(), armorContents);
                    items.put(e.getPlayer().getName(), contents);
                    e.getPlayer().getInventory().setHelmet(null);
                    e.getPlayer().getInventory().setChestplate(null);
                    e.getPlayer().getInventory().setLeggings(null);
                    e.getPlayer().getInventory().setBoots(null);
                    e.getPlayer().getInventory().clear();
                    // The timer starts at "0", and the first checkpoint is where the player stands
                    // on the start plate.
                    playertimes.put(e.getPlayer().getName(), "0");
                    playercheckpoint.put(e.getPlayer().getName(), e.getPlayer().getLocation());
                    inprogress.add(e.getPlayer().getName());
                    e.getPlayer().sendMessage(ChatColor.GREEN + "Parkour started!");
                    // The task first runs after 20 ticks and then repeats every 20 ticks, which is
                    // one increment per second at the normal tick rate.
                    new BukkitRunnable() {
                        public void run() {
                            // A missing time entry means the run ended elsewhere (finish, teleport,
                            // quit or flying), and other saved items mean a later run has its own
                            // task. This is the only way the task stops itself, apart from the
                            // flying branch.
                            if (!playertimes.containsKey(e.getPlayer().getName()) || items.get(e.getPlayer().getName()) != contents) {
                                cancel();
                                return;
                            }
                            // Flying ends the run the same way finishing does, except that no time
                            // is reported: the state is removed and the saved inventory or empty
                            // slots are restored.
                            if (e.getPlayer().isFlying()) {
                                cancel();
                                inprogress.remove(e.getPlayer().getName());
                                playercheckpoint.remove(e.getPlayer().getName());
                                playertimes.remove(e.getPlayer().getName());
                                ItemStack[] contents = items.get(e.getPlayer().getName());
                                ItemStack[] armorContents = armor.get(e.getPlayer().getName());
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
                                e.getPlayer().sendMessage(ChatColor.RED + "You were caught flying! Parkour reset.");
                            } else {
                                // A chat message is added only when the next value will be 60,
                                // 120, 300 or 600. The minute count uses integer division, so 300
                                // gives "5 minutes".
                                if (Integer.parseInt(playertimes.get(e.getPlayer().getName())) + 1 == 60 || Integer.parseInt(playertimes.get(e.getPlayer().getName())) + 1 == 120 || Integer.parseInt(playertimes.get(e.getPlayer().getName())) + 1 == 300 || Integer.parseInt(playertimes.get(e.getPlayer().getName())) + 1 == 600) {
                                    playertimes.put(e.getPlayer().getName(), String.valueOf(Integer.parseInt(playertimes.get(e.getPlayer().getName())) + 1));
                                    e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&aYou're at " + Integer.parseInt(playertimes.get(e.getPlayer().getName())) / 60 + " minutes!"));
                                    new ActionBar("" + ChatColor.GOLD + "Time: " + convert(Integer.parseInt(playertimes.get(e.getPlayer().getName())))).sendToPlayer(e.getPlayer());
                                } else {
                                    // This is the ordinary tick: the value is parsed, incremented
                                    // and stored back as a string, then formatted with convert, so
                                    // 61 shows as "1:1".
                                    playertimes.put(e.getPlayer().getName(), String.valueOf(Integer.parseInt(playertimes.get(e.getPlayer().getName())) + 1));
                                    new ActionBar("" + ChatColor.GOLD + "Time: " + convert(Integer.parseInt(playertimes.get(e.getPlayer().getName())))).sendToPlayer(e.getPlayer());
                                }
                            }
                        }
                    }.runTaskTimer(plugin, 20, 20);
                } else {
                    // Stepping on the start plate again during a run moves the checkpoint and sets
                    // the time back to "0". The existing task keeps counting from there, and the
                    // saved inventory is not replaced.
                    playercheckpoint.put(e.getPlayer().getName(), e.getPlayer().getLocation());
                    playertimes.put(e.getPlayer().getName(), "0");
                    e.getPlayer().sendMessage(ChatColor.GREEN + "Reset your time to 0 seconds!");
                }
            }
            // A checkpoint simply overwrites the stored location with where the player now stands.
            // It is only allowed during a run.
            if (e.getClickedBlock().getType() == Material.WOOD_PLATE) {
                if (inprogress.contains(e.getPlayer().getName())) {
                    playercheckpoint.put(e.getPlayer().getName(), e.getPlayer().getLocation());
                    e.getPlayer().sendMessage(ChatColor.GREEN + "Checkpoint saved!");
                } else {
                    e.getPlayer().sendMessage(ChatColor.RED + "You haven't started the parkour!");
                }
            }
            if (e.getClickedBlock().getType() == Material.GOLD_PLATE) {
                if (inprogress.contains(e.getPlayer().getName())) {
                    // The finish path removes the run state but reads the time before deleting it.
                    // Deleting the time entry is what makes the repeating task cancel itself on
                    // its next tick.
                    inprogress.remove(e.getPlayer().getName());
                    playercheckpoint.remove(e.getPlayer().getName());
                    // The reported time is the raw count of seconds, not the convert format shown
                    // on the action bar.
                    e.getPlayer().sendMessage(ChatColor.GREEN + "You completed the parkour, and had a time of " + ChatColor.RED + playertimes.get(e.getPlayer().getName()) + ChatColor.GREEN + " seconds!");
                    playertimes.remove(e.getPlayer().getName());
                    ItemStack[] contents = items.get(e.getPlayer().getName());
                    ItemStack[] armorContents = armor.get(e.getPlayer().getName());
                    // A missing snapshot falls back to an empty inventory and bare armor slots,
                    // rather than passing null to the setters.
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
                    // A level-up sound marks the finish, at volume 3 and pitch 1.
                    e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.LEVEL_UP, 3, 1);
                } else {
                    e.getPlayer().sendMessage(ChatColor.RED + "You haven't started the parkour!");
                }
            }
        }
    }
}
