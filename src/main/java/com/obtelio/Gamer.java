/*
 * Keeps each player's prefix and suffix in the tags Config under UUID-based keys such as
 * "<uuid>.prefix", saving after every write; reads return "§f" when nothing is stored.
 */
package com.obtelio;

import org.bukkit.entity.Player;

public class Gamer {

    public static Config cfg = new Config("tags");

    public static void setPrefix(Player p, String prefix){
        cfg.set(p.getUniqueId().toString() + ".prefix", prefix);
        cfg.saveConfig();
    }

    public static String getPrefix(Player p){
        String tag = cfg.getString(p.getUniqueId().toString() + ".prefix");
        return tag == null ? "§f" : tag;
    }

    public static void setSuffix(Player p, String suffix){
        cfg.set(p.getUniqueId().toString() + ".suffix", suffix);
        cfg.saveConfig();
    }

    public static String getSuffix(Player p){
        String tag = cfg.getString(p.getUniqueId().toString() + ".suffix");
        return tag == null ? "§f" : tag;
    }
}
