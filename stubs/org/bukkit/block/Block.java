// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();
}
