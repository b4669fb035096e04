/*
 * Bootstraps the vanish plugin. One VanishManager is built on enable and shared by the bvanish
 * command and the event listener, so all of them see the same vanish state. On disable, every
 * player is unvanished.
 */
package me.RaldaRen.raldaRen;

import org.bukkit.plugin.java.JavaPlugin;

public final class RaldaRen extends JavaPlugin {

    private static RaldaRen instance;
    private VanishManager vanishManager;

    @Override
    public void onEnable() {
        // Set first so that getInstance works for the listener's scheduled tasks.
        instance = this;

        // Initialize managers
        vanishManager = new VanishManager(this);

        // Register commands
        VanishCommand cmd = new VanishCommand(vanishManager);
        // bvanish must be declared in the plugin descriptor, or getCommand returns null here.
        getCommand("bvanish").setExecutor(cmd);
        getCommand("bvanish").setTabCompleter(cmd);

        // Register events
        getServer().getPluginManager().registerEvents(new VanishListener(vanishManager), this);

        getLogger().info("RaldaRen enabled!");
    }

    @Override
    public void onDisable() {
        // Cleanup all vanished players
        if (vanishManager != null) {
            // The null check covers a disable after an enable that failed before the manager was
            // created.
            vanishManager.unvanishAll();
        }
        getLogger().info("RaldaRen disabled!");
    }

    public static RaldaRen getInstance() {
        return instance;
    }

    public VanishManager getVanishManager() {
        return vanishManager;
    }
}
