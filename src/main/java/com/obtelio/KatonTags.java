/*
 * Plugin entry point: on enable it stores the instance, ensures an update interval exists, and
 * starts a repeating task that pushes every online player's stored prefix and suffix to
 * KatonTagAPI. It then registers every listener and command class found in the plugin jar.
 */
package com.obtelio;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class KatonTags extends JavaPlugin {

        protected static KatonTags plugin;

        public static KatonTags getInstance() { return plugin; }

        @Override
        public void onEnable() {
                plugin = this;
                // The key is only set when absent, so a configured interval is kept.
                if(!getConfig().contains("update-time-seconds")){
                        getConfig().set("update-time-seconds", 1);
                }

                // The period is in ticks at 20 per second, so the default of 1 gives 20 ticks and
                // a value of 5 gives 100; the zero delay runs the task immediately.
                Bukkit.getScheduler().runTaskTimer(this, () -> {
                        Bukkit.getOnlinePlayers().forEach(p -> {
                                String prefix = "";
                                String suffix = "";

                                // Gamer substitutes "§f" for a missing value, so a player with no
                                // stored tag receives "§f" rather than "".
                                if(Gamer.getPrefix(p) != null){
                                        prefix = Gamer.getPrefix(p);
                                }

                                if(Gamer.getSuffix(p) != null){
                                        suffix = Gamer.getSuffix(p);
                                }

                                KatonTagAPI.setTag(p, prefix, suffix);
                                // This call sits inside the per-player loop, so it runs once for
                                // each online player on every tick of the timer.
                                KatonTagAPI.updateAll();
                        });
                }, 0L, (20 * getConfig().getInt("update-time-seconds")));

                // register every listener and command class found in the plugin jar
                for(Class<?> classe : RegisterUtils.getPackages(this.getFile(), "com.obtelio")) {
                        if(Listener.class.isAssignableFrom(classe)) {
                            try{
                                // Instantiation needs a public no-argument constructor; any
                                // exception is swallowed, and the class is silently skipped.
                                Bukkit.getPluginManager().registerEvents((Listener) classe.newInstance(), this);
                            } catch(Exception ignored) {}}
                    if(Command.class.isAssignableFrom(classe)) {
                        try {
                            RegisterUtils.createCommand((Command) classe.newInstance());
                        } catch (Exception ignored) {
                        }
                    }
                    }

        }

        @Override
        public void onDisable(){

        }
}
