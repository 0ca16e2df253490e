// 1.8.8 server stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> enabled = new HashMap<>();
    private Server server;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Gives null for a class never enabled, where Bukkit throws instead.
        return type.cast(enabled.get(type));
    }

    /** Stand-in only: what the server does to start the plug-in. */
    public final void enable(Server server) {
        this.server = server;
        enabled.put(getClass(), this);
        onEnable();
    }

    public void onEnable() {
    }

    public final Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
