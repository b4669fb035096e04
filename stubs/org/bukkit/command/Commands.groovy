// Stand-in for Bukkit's command types.
package org.bukkit.command

interface CommandSender { void sendMessage(String message) }

interface TabExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args)
}

class Command { TabExecutor executor, tabCompleter }
