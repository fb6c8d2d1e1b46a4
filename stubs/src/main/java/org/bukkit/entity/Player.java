// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private final String name;

    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public String getName() { return name; }
    public Scoreboard getScoreboard() { return Bukkit.server.scoreboard; }
    /**
     * Prints to standard output with the name in front, instead of sending to a client.
     */
    public void sendMessage(String message) { System.out.println(name + " < " + message); }
}
