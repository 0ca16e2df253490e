// 1.8.8 server stand-in.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer implements PlayerInventory {
    private ItemStack[] contents = new ItemStack[36];
    private ItemStack[] armor = new ItemStack[4];

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public void setContents(ItemStack[] items) {
        // Longer arrays are cut to 36 slots; Bukkit throws IllegalArgumentException instead.
        contents = Arrays.copyOf(items, 36);
    }

    public void setArmorContents(ItemStack[] items) {
        armor = Arrays.copyOf(items, 4);
    }

    public void clear() {
        Arrays.fill(contents, null);
    }

    public void setHelmet(ItemStack helmet) {
        armor[3] = helmet;
    }

    public void setChestplate(ItemStack chestplate) {
        armor[2] = chestplate;
    }

    public void setLeggings(ItemStack leggings) {
        armor[1] = leggings;
    }

    public void setBoots(ItemStack boots) {
        armor[0] = boots;
    }
}
