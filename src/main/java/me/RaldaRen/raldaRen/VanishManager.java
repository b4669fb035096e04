/*
 * Keeps a set of vanished players' UUIDs and hides or shows those players through Bukkit's
 * per-plugin visibility API. vanish records the UUID and then hides the player from everyone
 * online. unvanish removes the UUID and shows the player again. A player who joins later needs
 * applyVanishToNewPlayer so already-vanished players are hidden from them too.
 */
package me.RaldaRen.raldaRen;

import org.bukkit.entity.Player;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class VanishManager {

    private final RaldaRen plugin;
    private final Set<UUID> vanishedPlayers = new HashSet<>();

    public VanishManager(RaldaRen plugin) {
        this.plugin = plugin;
    }

    public boolean isVanished(Player player) {
        return vanishedPlayers.contains(player.getUniqueId());
    }

    /**
     * Returns the live set, not a copy, so a caller's changes also change what isVanished reports.
     */
    public Set<UUID> getVanishedPlayers() {
        return vanishedPlayers;
    }

    public void vanish(Player player) {
        vanishedPlayers.add(player.getUniqueId());
        reapplyEffect(player);
    }

    public void unvanish(Player player) {
        vanishedPlayers.remove(player.getUniqueId());
        plugin.getServer().getOnlinePlayers().forEach(online -> online.showPlayer(plugin, player));
    }

    public void reapplyEffect(Player player) {
        // This hides the player only from players online right now; anyone who joins later is
        // covered by applyVanishToNewPlayer.
        plugin.getServer().getOnlinePlayers().forEach(online -> online.hidePlayer(plugin, player));
    }

    public void applyVanishToNewPlayer(Player player) {
        for (Player online : plugin.getServer().getOnlinePlayers()) {
            if (isVanished(online)) {
                player.hidePlayer(plugin, online);
            }
        }
    }

    public void unvanishAll() {
        // Each online player goes through unvanish, which shows them again. The clear afterwards
        // also drops UUIDs of players who are offline.
        plugin.getServer().getOnlinePlayers().forEach(this::unvanish);
        vanishedPlayers.clear();
    }
}
