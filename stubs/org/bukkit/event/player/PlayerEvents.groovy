// Stand-in for Bukkit's player events.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent { Player player; String joinMessage }
class PlayerQuitEvent { Player player; String quitMessage }
class PlayerGameModeChangeEvent { Player player }
