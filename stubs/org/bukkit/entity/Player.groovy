// Stand-in for Bukkit's Player.
package org.bukkit.entity

import org.bukkit.command.CommandSender

class Player implements CommandSender {
    String name
    Set<UUID> hidden = []

    UUID getUniqueId() { UUID.nameUUIDFromBytes(name.bytes) }

    void sendMessage(String message) { println "[$name] $message" }

    void hidePlayer(plugin, Player player) { if (player != this) hidden << player.uniqueId }

    void showPlayer(plugin, Player player) { hidden.remove(player.uniqueId) }

    boolean canSee(Player player) { !(player.uniqueId in hidden) }
}
