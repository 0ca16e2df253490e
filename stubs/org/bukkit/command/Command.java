// 1.8.8 server stand-in.
package org.bukkit.command;

public abstract class Command {
}
