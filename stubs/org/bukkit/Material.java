// 1.8.8 server stand-in.
package org.bukkit;

/**
 * Only five of Bukkit's many materials.
 */
public enum Material {
    IRON_PLATE, WOOD_PLATE, GOLD_PLATE, STONE, IRON_BOOTS
}
