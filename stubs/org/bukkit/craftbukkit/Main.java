// Stand-in for the 1.8.8 server: loads the plug-in with one player at 0 64 0 and plays that
// player's actions from standard input (see README.md).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Main implements Server, PluginManager {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    public final CraftPlayer player = new CraftPlayer("Steve", this);

    /**
     * Reads plugin.yml from the classpath instead of loading jars, registers each listed command
     * in lower case and enables the main class directly.
     */
    public Main() throws Exception {
        Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString().toLowerCase(), new PluginCommand());
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).enable(this);
    }

    public static void main(String[] args) throws Exception {
        Main server = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.act(line);
        }
    }

    public void act(String line) {
        String[] words = line.trim().split(" +");
        PlayerInventory inventory = player.getInventory();
        switch (words[0]) {
            case "step":
                callEvent(new PlayerInteractEvent(player, Action.PHYSICAL, () -> Material.valueOf(words[1].toUpperCase() + "_PLATE")));
                break;
            case "wait":
                // Each second is 20 ticks run back to back with no real delay, and a task leaves
                // the list once tick reports it cancelled.
                for (long tick = 20 * Long.parseLong(words[1]); tick > 0; tick--) {
                    tasks.removeIf(task -> !task.tick());
                }
                break;
            case "quit":
                callEvent(new PlayerQuitEvent(player));
                break;
            case "fly":
                player.flying = !player.flying;
                break;
            case "move":
                player.location = location(words);
                break;
            case "tp":
                player.teleport(location(words));
                break;
            case "give":
                ItemStack[] contents = inventory.getContents();
                contents[Arrays.asList(contents).indexOf(null)] = new ItemStack(Material.valueOf(words[1]));
                inventory.setContents(contents);
                break;
            case "armor":
                inventory.setArmorContents(Arrays.stream(words).skip(1).map(name -> new ItemStack(Material.valueOf(name))).toArray(ItemStack[]::new));
                break;
            case "inv":
                player.show("inventory", items(inventory.getContents()) + " armor: " + items(inventory.getArmorContents()));
                break;
            case "console":
                command(message -> System.out.println("console: " + ChatColor.stripColor(message)), line.trim().substring(7));
                break;
            default:
                if (line.startsWith("/")) {
                    command(player, line.substring(1));
                } else {
                    System.out.println("unknown action: " + line);
                }
        }
    }

    public void command(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private static Location location(String[] words) {
        return new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
    }

    private static String items(ItemStack[] items) {
        return Arrays.toString(Arrays.stream(items).filter(Objects::nonNull).toArray());
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void schedule(BukkitRunnable task) {
        tasks.add(task);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
