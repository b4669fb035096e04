// Stand-in for Bukkit's event types.
package org.bukkit.event

import java.lang.annotation.*

interface Listener {}
enum EventPriority { HIGHEST, MONITOR }
@Retention(RetentionPolicy.RUNTIME)
@interface EventHandler { EventPriority priority() }
