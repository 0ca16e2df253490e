// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit.scheduler;

public interface BukkitTask {
}
