// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit.event;

public interface Listener {
}
