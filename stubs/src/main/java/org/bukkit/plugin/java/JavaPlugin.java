// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    public String name;
    public File file;
    public final YamlConfiguration config = new YamlConfiguration();

    /**
     * No defaults come from a config.yml inside the jar, unlike Bukkit's getConfig.
     */
    public YamlConfiguration getConfig() { return config; }
    protected File getFile() { return file; }
    public File getDataFolder() { return new File("plugins", name); }
    public String getName() { return name; }
    public void onEnable() {}
    public void onDisable() {}
}
