// Stand-in for the 1.8.8 server: what the plug-in calls.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
