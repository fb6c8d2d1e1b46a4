// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> values = new HashMap<>();

    public void load(File file) {
        try {
            values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException missing) {
        }
    }

    public boolean contains(String path) { return values.containsKey(path); }
    public void set(String path, Object value) { values.put(path, value); }
    /**
     * A missing key throws on unboxing here, while Bukkit's getInt gives 0.
     */
    public int getInt(String path) { return (Integer) values.get(path); }
    public String getString(String path) { return (String) values.get(path); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
