// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
    public final Set<String> entries = new HashSet<>();
    public String prefix = "", suffix = "";

    public void setPrefix(String prefix) { this.prefix = prefix; }
    public void setSuffix(String suffix) { this.suffix = suffix; }
    /**
     * Bukkit moves the entry out of its previous team; this stub leaves it there.
     */
    public void addEntry(String entry) { entries.add(entry); }
}
