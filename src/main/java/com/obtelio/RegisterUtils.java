/*
 * Loads every class under a package from a jar file, and registers a command in the server's
 * command map with the plugin's name as fallback prefix.
 */
package com.obtelio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;

public class RegisterUtils {

    public static List<Class<?>> getPackages(File jar, String pack){
        List<Class<?>> classes = new ArrayList<>();
        try(JarFile file = new JarFile(jar)) {
            // Entry paths use slashes, so com/a/B.class becomes com.a.B.class before the tests
            // below.
            for(String name : file.stream().map(entry -> entry.getName().replace('/', '.')).toList()) {
                if(name.startsWith(pack + ".") && name.endsWith(".class")) {
                    // Dropping the six characters of ".class" gives, for example, com.a.B; any
                    // failure ends the scan and returns the classes found so far.
                    classes.add(RegisterUtils.class.getClassLoader().loadClass(name.substring(0, name.length() - 6)));
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return classes;
    }

    public static void createCommand(Command command) throws ReflectiveOperationException {
        // getCommandMap is looked up on the server's runtime class, so if it is absent the caller
        // gets a ReflectiveOperationException.
        Object server = Bukkit.getServer();
        ((CommandMap) server.getClass().getMethod("getCommandMap").invoke(server)).register(KatonTags.getInstance().getName(), command);
    }
}
