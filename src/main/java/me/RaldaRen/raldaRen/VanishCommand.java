/*
 * Toggles vanish for the player who runs the command, using the shared VanishManager, and replies
 * with a status message. Senders that are not players, such as the console, are refused. Tab
 * completion offers no suggestions.
 */
package me.RaldaRen.raldaRen;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;

import java.util.List;

public class VanishCommand implements TabExecutor {

    private final VanishManager vanishManager;

    public VanishCommand(VanishManager vanishManager) {
        this.vanishManager = vanishManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a Player has a UUID and can be hidden, so other senders get a message instead.
        // Returning true stops Bukkit from printing the usage text.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Apenas jogadores podem usar este comando!");
            return true;
        }
        Player player = (Player) sender;

        // The manager's set is the only state here, so each run flips it: vanished becomes visible
        // and visible becomes vanished.
        if (vanishManager.isVanished(player)) {
            vanishManager.unvanish(player);
            player.sendMessage("Vanish desativado!");
        } else {
            vanishManager.vanish(player);
            player.sendMessage("Vanish ativado!");
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return List.of();
    }
}
