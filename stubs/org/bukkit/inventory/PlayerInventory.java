// Stand-in for the 1.8.8 server: what the plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack[] getContents();

    /** Boots, leggings, chestplate and helmet, as a copy. */
    ItemStack[] getArmorContents();

    void setContents(ItemStack[] items);

    void setArmorContents(ItemStack[] items);

    /** Empties the 36 slots; the armor stays. */
    void clear();

    void setHelmet(ItemStack helmet);

    void setChestplate(ItemStack chestplate);

    void setLeggings(ItemStack leggings);

    void setBoots(ItemStack boots);
}
