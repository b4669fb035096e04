// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import java.util.logging.Logger
import org.bukkit.Server
import org.bukkit.command.Command

class JavaPlugin {
    Server server
    Logger logger = Logger.getLogger(getClass().simpleName)

    Command getCommand(String name) { server.commands[name] }

    void onEnable() {}
    void onDisable() {}
}
