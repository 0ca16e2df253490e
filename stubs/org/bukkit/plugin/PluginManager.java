// 1.8.8 server stand-in.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * callEvent takes any Object here; Bukkit's takes an Event.
 */
public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Object event);
}
