// Stand-in for Bukkit's CommandSender; only the console holds permissions.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
    default void sendMessage(String[] messages) { for (String message : messages) sendMessage(message); }
    default boolean hasPermission(String name) { return false; }
}
