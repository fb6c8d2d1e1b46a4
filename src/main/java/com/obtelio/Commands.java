/*
 * Handles the /tag command and its aliases ktags and katontags, letting a sender with the
 * ktags.cmds permission change, show or clear an online player's tag. The first argument picks the
 * subcommand and the second names the player. For prefix and suffix, the remaining arguments
 * become the text. Values are stored and read through Gamer, so edits persist in the tags config.
 * Missing arguments print the matching usage line, and unknown or missing subcommands print the
 * full help.
 */
package com.obtelio;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Commands extends Command {

    public Commands() {
        super("tag");
        setAliases(Arrays.asList("ktags", "katontags"));
    }

    /**
     * Usage lines are indexed by subcommand: 1 for prefix, 2 for suffix and 3 for info. A
     * subcommand given too few arguments prints only its own line.
     */
    String[] helpLines = {"§6----- §fKatonTags - Comandos§6 -----",
            "§c/tag prefix <player> [prefix] §f- altera o prefixo do jogador [player]",
            "§c/tag suffix <player> [suffix] §f- altera o suffixo do jogador [player]",
            "§c/tag info <player> §f- lista todas as inforamacoes do jogador [player]",
            "§c/tag clear <player> §f- remove toda a tag do jogador [player]"};

    @Override
    public boolean execute(CommandSender s, String label, String[] args) {
        // Senders lacking the permission get no message at all.
        if(!s.hasPermission("ktags.cmds")) return false;
        if(args.length == 0){
            help(s);
        } else if(args[0].equalsIgnoreCase("prefix")){
            // The player lookup comes before the length check, so "/tag prefix Steve" with Steve
            // offline reports offline rather than showing usage.
            if(args.length == 1){
                s.sendMessage(helpLines[1]);
            } else if(Bukkit.getPlayer(args[1]) == null){
                s.sendMessage("§cJogador offline.");
            } else if(args.length == 2){
                s.sendMessage(helpLines[1]);
            } else {
                String prefix = HCStrings.allArgs(2, args);
                // Color codes typed with & are converted, so "&cVIP " is stored as "§cVIP ".
                prefix = prefix.replace('&', '§');
                Gamer.setPrefix(Bukkit.getPlayer(args[1]), prefix);
            }
        } else if(args[0].equalsIgnoreCase("suffix")){
            if(args.length == 1){
                s.sendMessage(helpLines[2]);
            } else if(Bukkit.getPlayer(args[1]) == null){
                s.sendMessage("§cJogador offline");
            } else if(args.length == 2){
                s.sendMessage(helpLines[2]);
            } else {
                String suffix = HCStrings.allArgs(2, args);
                suffix = suffix.replace('&', '§');
                Gamer.setSuffix(Bukkit.getPlayer(args[1]), suffix);
            }
        } else if(args[0].equalsIgnoreCase("info")){
            if(args.length == 1){
                s.sendMessage(helpLines[3]);
            } else if(Bukkit.getPlayer(args[1]) == null){
                s.sendMessage("§cJogador offline.");
            } else {
                // A player with nothing stored shows "§f" here, because Gamer's getters fall back
                // to it; any & still in stored text is converted for display.
                s.sendMessage(new String[]{"§6Informacoes de: " + args[1],
                "§fPrefixo: " + Gamer.getPrefix(Bukkit.getPlayer(args[1])).replace('&','§'),
                "§fSufixo: " + Gamer.getSuffix(Bukkit.getPlayer(args[1])).replace('&', '§')});
            }
        } else if(args[0].equalsIgnoreCase("clear")){
            if(args.length == 1){
                help(s);
            } else if(Bukkit.getPlayer(args[1]) == null){
                s.sendMessage("§cJogador offline.");
            } else {
                // Empty strings are stored rather than the keys being removed, so afterwards
                // getPrefix returns "" instead of its "§f" fallback.
                Gamer.setPrefix(Bukkit.getPlayer(args[1]), "");
                Gamer.setSuffix(Bukkit.getPlayer(args[1]), "");
            }
        } else {
            help(s);
        }
        return false;
    }
    /**
     * Sends the same five lines as helpLines, as a single multi-line message.
     */
    public void help(CommandSender s){
            s.sendMessage(new String[]{"§6----- §fKatonTags - Comandos§6 -----",
                    "§c/tag prefix <player> [prefix] §f- altera o prefixo do jogador [player]",
                    "§c/tag suffix <player> [suffix] §f- altera o suffixo do jogador [player]",
                    "§c/tag info <player> §f- lista todas as inforamacoes do jogador [player]",
                    "§c/tag clear <player> §f- remove toda a tag do jogador [player]"});
    }
}
