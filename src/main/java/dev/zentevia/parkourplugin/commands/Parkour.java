package dev.zentevia.parkourplugin.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import static dev.zentevia.parkourplugin.ParkourPlugin.inprogress;
import static dev.zentevia.parkourplugin.ParkourPlugin.playercheckpoint;
import static dev.zentevia.parkourplugin.ParkourPlugin.playertimes;

public class Parkour implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command.");
            return true;
        }
        Player player = (Player) sender;
        if (inprogress.contains(player.getName())) {
            // Back to the last checkpoint, with the run going on. The time entry is held back
            // while teleporting, so PlayerTeleport does not take this for a forbidden teleport.
            String time = playertimes.remove(player.getName());
            player.teleport(playercheckpoint.get(player.getName()));
            playertimes.put(player.getName(), time);
        } else {
            player.sendMessage(ChatColor.RED + "You haven't started the parkour!");
        }
        return true;
    }
}
