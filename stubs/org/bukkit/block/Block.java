// 1.8.8 server stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();
}
