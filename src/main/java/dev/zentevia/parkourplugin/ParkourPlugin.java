/*
 * Plugin entry point that, on enable, binds the Parkour command to its executor and registers the
 * two event listeners. The static collections below hold per-player run state, keyed by player
 * name, that the listeners share for as long as the server runs.
 */
package dev.zentevia.parkourplugin;

import dev.zentevia.parkourplugin.commands.Parkour;
import dev.zentevia.parkourplugin.events.PlayerInteract;
import dev.zentevia.parkourplugin.events.PlayerTeleport;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class ParkourPlugin extends JavaPlugin {



    @Override
    public void onEnable() {
        // Plugin startup logic
        System.out.println("Parkour plugin enabled.");
        getCommand("Parkour").setExecutor(new Parkour());
        getServer().getPluginManager().registerEvents(new PlayerInteract(), this);
        getServer().getPluginManager().registerEvents(new PlayerTeleport(), this);

    }


    /**
     * Elapsed seconds of each active run, stored as a decimal string. The listeners and the timer
     * task treat the presence of a key as meaning that a run is still going.
     */
    public static HashMap<String, String> playertimes = new HashMap<String, String>();
    public static HashMap<String, Location> playercheckpoint = new HashMap<String, Location>();
    public static ArrayList<String> inprogress = new ArrayList<String>();
    /**
     * Inventory and armor arrays captured when a run starts, and put back when it ends. The timer
     * task compares its own captured array with this entry by reference.
     */
    public static HashMap<String, ItemStack[]> items = new HashMap<String, ItemStack[]>();
    public static HashMap<String, ItemStack[]> armor = new HashMap<String, ItemStack[]>();

}
