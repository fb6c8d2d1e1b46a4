/*
 * Keeps one YAML file, <name>.yml in the plugin's data folder, read once on construction and
 * written back by saveConfig.
 */
package com.obtelio;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config extends YamlConfiguration {

    private final File file;

    public Config(String name){
        file = new File(KatonTags.getInstance().getDataFolder(), name + ".yml");
        try {
            // A file that does not exist yet, or any other load failure, is swallowed here.
            load(file);
        } catch(Exception noFileYet) {
        }
    }

    public void saveConfig(){
        try {
            save(file);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}
