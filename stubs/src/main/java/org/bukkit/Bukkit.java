// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import standin.Server;

public final class Bukkit {
    public static Server server;
    public static Server getServer() { return server; }
    public static Server getScheduler() { return server; }
    public static Server getPluginManager() { return server; }
    /**
     * Exact lookup here; Bukkit's getPlayer also matches a case-insensitive name prefix.
     */
    public static Player getPlayer(String name) { return server.players.get(name); }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
}
