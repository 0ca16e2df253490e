// 1.8.8 server stand-in.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public interface Server {
    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);

    /** Stand-in only: the server's clock runs the task from now on. */
    void schedule(BukkitRunnable task);
}
