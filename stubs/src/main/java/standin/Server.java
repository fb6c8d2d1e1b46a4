// Stand-in for a Minecraft server: loads a plug-in jar, runs its timers and reads console lines.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Scoreboard scoreboard = new Scoreboard();
    private final CommandMap commandMap = new CommandMap();
    private final Map<Runnable, long[]> timers = new LinkedHashMap<>();
    private final JavaPlugin plugin;
    private long tick;

    public Server(File jar) throws Exception {
        Bukkit.server = this;
        URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = description.get("name");
        plugin.file = jar;
        plugin.config.load(new File(plugin.getDataFolder(), "config.yml"));
        plugin.onEnable();
    }

    public CommandMap getCommandMap() { return commandMap; }
    /**
     * The listener is dropped, so no event reaches it, unlike Bukkit's registerEvents.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { timers.put(task, new long[]{tick + delay, period}); }
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String name) { return true; }

    public void tick() {
        timers.forEach((task, at) -> { if (tick >= at[0] && (tick - at[0]) % at[1] == 0) task.run(); });
        tick++;
    }

    public void console(String line) {
        if (line.startsWith("join ")) {
            players.put(line.substring(5), new Player(line.substring(5)));
        } else if (line.equals("list")) {
            for (String name : players.keySet()) {
                Team team = scoreboard.getTeam(name);
                // Not a Bukkit command: one line per player, the name wrapped in its team's prefix
                // and suffix when that team contains it.
                sendMessage(team == null || !team.entries.contains(name) ? name : team.prefix + name + team.suffix);
            }
        } else {
            // Unknown commands print nothing here, where Bukkit answers with an unknown-command
            // message.
            commandMap.dispatch(this, line);
        }
    }

    public static void main(String[] args) throws Exception {
        var main = Executors.newSingleThreadScheduledExecutor();
        Server server = main.submit(() -> new Server(new File(args[0]))).get();
        main.scheduleAtFixedRate(server::tick, 0, 50, TimeUnit.MILLISECONDS);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> main.execute(() -> server.console(line)));
        main.execute(server.plugin::onDisable);
        main.shutdown();
    }
}
