// 1.8.8 server stand-in.
package org.bukkit;

/**
 * Unlike Bukkit, holds no world, yaw or pitch; toString prints bare coordinates.
 */
public class Location {
    private final double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String toString() {
        return x + " " + y + " " + z;
    }
}
