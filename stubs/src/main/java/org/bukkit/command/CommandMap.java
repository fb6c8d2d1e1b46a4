// Stand-in for Bukkit's CommandMap.
package org.bukkit.command;

import java.util.*;

public class CommandMap {
    private final Map<String, Command> commands = new HashMap<>();

    public void register(String fallbackPrefix, Command command) {
        // fallbackPrefix is ignored here; Bukkit also registers every label as
        // fallbackPrefix:label.
        commands.put(command.getName(), command);
        command.getAliases().forEach(alias -> commands.put(alias, command));
    }

    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        if (command != null) command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
