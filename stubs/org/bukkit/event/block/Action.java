// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit.event.block;

public enum Action {
    PHYSICAL
}
