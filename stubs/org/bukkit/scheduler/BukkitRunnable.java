// 1.8.8 server stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
    private long wait, period;
    private boolean cancelled;

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = period;
        plugin.getServer().schedule(this);
        return this;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Stand-in only: one tick of the server's clock; false once the task is cancelled. */
    public boolean tick() {
        if (!cancelled && --wait == 0) {
            wait = period;
            run();
        }
        return !cancelled;
    }
}
