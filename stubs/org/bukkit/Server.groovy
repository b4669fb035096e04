// Stand-in for a Minecraft server: main runs console lines.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.player.*

class Server {
    def plugin, listeners = [], tasks = [], players = [:], commands = [:]

    Server() {
        def yml = new Properties()
        yml.load(getClass().getResourceAsStream('/plugin.yml'))
        plugin = Class.forName(yml.main).newInstance()
        plugin.server = this
        yml.each { key, value -> if (!value && key != 'commands') commands[key] = new Command() }
        plugin.onEnable()
    }

    Server getPluginManager() { this }
    Server getScheduler() { this }

    Collection<Player> getOnlinePlayers() { players.values() }

    void registerEvents(listener, plugin) { listeners << listener }
    void runTaskLater(plugin, Runnable task, long delay) { tasks << task }

    def fire(event) {
        for (listener in listeners) for (method in listener.class.methods) {
            if (method.getAnnotation(EventHandler) && method.parameterTypes[0] == event.class) method.invoke(listener, event)
        }
        event
    }

    def join(name) {
        players[name] = new Player(name: name)
        fire(new PlayerJoinEvent(player: players[name], joinMessage: "$name joined the game")).joinMessage
    }

    def quit(name) {
        def event = fire(new PlayerQuitEvent(player: players[name], quitMessage: "$name left the game"))
        players.remove(name)
        event.quitMessage
    }

    void changeGameMode(name) {
        fire(new PlayerGameModeChangeEvent(player: players[name]))
        players.values()*.showPlayer(plugin, players[name])
        tasks*.run()
        tasks = []
    }

    void command(name, label) {
        commands[label].executor.onCommand(players[name] ?: { println it } as CommandSender, commands[label], label, new String[0])
    }

    def tabComplete(name, label) {
        commands[label].tabCompleter.onTabComplete(players[name], commands[label], label, new String[0])
    }

    def sees(viewer, name) { players[viewer].canSee(players[name]) }
    void stop() { plugin.onDisable() }

    static void main(String[] args) {
        def server = new Server()
        System.in.eachLine {
            def words = it.tokenize()
            def answer = server."${words[0]}"(*words.tail())
            if (answer != null) println answer
        }
    }
}
