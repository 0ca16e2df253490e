// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit;

public enum Material {
    IRON_PLATE, WOOD_PLATE, GOLD_PLATE, STONE, DIAMOND_SWORD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
