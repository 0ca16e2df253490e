// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;

    public ItemStack(Material type) {
        this.type = type;
    }

    public String toString() {
        return type.name();
    }
}
