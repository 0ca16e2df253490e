// 1.8.8 server stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * toString gives only the material name, unlike Bukkit.
 */
public class ItemStack {
    private final Material type;

    public ItemStack(Material type) {
        this.type = type;
    }

    public String toString() {
        return type.name();
    }
}
