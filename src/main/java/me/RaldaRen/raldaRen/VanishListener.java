package me.RaldaRen.raldaRen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class VanishListener implements Listener {

    private final VanishManager vanishManager;

    public VanishListener(VanishManager vanishManager) {
        this.vanishManager = vanishManager;
    }

    /**
     * Restaura o vanish quando um jogador entra no servidor
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerJoinEvent event) {
        // Runs for every joining player, vanished or not, so the newcomer cannot see players who
        // are already hidden.
        Player player = event.getPlayer();

        // Aplica o vanish dos outros jogadores ao novo jogador
        vanishManager.applyVanishToNewPlayer(player);

        // Se o jogador estava em vanish, reaplica o efeito
        if (vanishManager.isVanished(player)) {
            // Esconde a mensagem de entrada
            event.setJoinMessage(null);
            // The join message is cleared before vanish is reapplied, so a returning vanished
            // player's arrival is never announced.
            vanishManager.vanish(player);
        }
    }

    /**
     * Esconde a mensagem de saída de jogadores em vanish
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Checked while the player is still online, so the quit message is hidden only for
        // vanished players.
        if (vanishManager.isVanished(player)) {
            // Esconde a mensagem de saída
            event.setQuitMessage(null);
        }
    }

    /**
     * Preserva o vanish quando os gamemodes são alterados
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onGameModeChange(PlayerGameModeChangeEvent event) {
        // The event fires before the new gamemode takes effect, so the effect is reapplied one
        // tick later instead of here.
        Player player = event.getPlayer();

        if (!vanishManager.isVanished(player)) {
            return;
        }

        // Scheduler para garantir que o vanish não seja removido
        RaldaRen.getInstance().getServer().getScheduler()
                .runTaskLater(RaldaRen.getInstance(), () -> {
                    vanishManager.reapplyEffect(player);
                }, 1L);
    }
}
