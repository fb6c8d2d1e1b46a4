/*
 * Records a prefix and suffix per player name, then copies all of them onto same-named teams on
 * each online viewer's scoreboard; setTag alone shows nothing until updateAll runs.
 */
package com.obtelio;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public class KatonTagAPI {

    private static final Map<String, String[]> tags = new HashMap<>();

    public static void setTag(Player p, String prefix, String suffix){
        tags.put(p.getName(), new String[]{prefix, suffix});
    }

    public static void updateAll(){
        Bukkit.getOnlinePlayers().forEach(viewer -> tags.forEach((name, tag) -> {
            Team team = viewer.getScoreboard().getTeam(name);
            // The team is created on first use, and its prefix and suffix are overwritten on every
            // later run.
            if(team == null) team = viewer.getScoreboard().registerNewTeam(name);
            team.setPrefix(tag[0]);
            team.setSuffix(tag[1]);
            team.addEntry(name);
        }));
    }
}
