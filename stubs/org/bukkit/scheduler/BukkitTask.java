// 1.8.8 server stand-in.
package org.bukkit.scheduler;

public interface BukkitTask {
}
