// 1.8.8 server stand-in.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack[] getContents();

    ItemStack[] getArmorContents();

    void setContents(ItemStack[] items);

    void setArmorContents(ItemStack[] items);

    void clear();

    void setHelmet(ItemStack helmet);

    void setChestplate(ItemStack chestplate);

    void setLeggings(ItemStack leggings);

    void setBoots(ItemStack boots);
}
