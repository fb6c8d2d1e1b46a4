/*
 * Boots the built plugin jar in the test server, feeds it console lines and checks the printed
 * output and the saved tags file. Each test starts from a deleted tags file, with standard output
 * captured and Steve joined; run empties the capture first, so it returns only its own lines.
 */
package com.obtelio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.junit.*;
import standin.Server;

public class KatonTagsIT {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Path tags = Path.of("plugins/KatonTags/tags.yml");
    Server server;

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(tags);
        System.setOut(new PrintStream(out, true, UTF_8));
        restart();
    }

    void restart() throws Exception {
        server = new Server(new File("target/KatonTags.jar"));
        run("join Steve");
    }

    String run(String... lines) {
        out.reset();
        for (String line : lines) server.console(line);
        return out.toString(UTF_8);
    }

    @Test
    public void everyLabelGivesHelp() {
        // Three labels at five help lines each give 15.
        assertEquals(15, run("tag", "ktags", "katontags").split("\n").length);
    }

    @Test
    public void prefixAndSuffixSaveJoinedColoredWords() throws Exception {
        run("tag prefix Steve &c[Admin] Boss", "tag suffix Steve &7* x");
        String saved = Files.readString(tags);
        // The & codes become § and the words after the name are joined with spaces.
        assertTrue(saved.contains("prefix: §c[Admin] Boss\n") && saved.contains("suffix: §7* x\n"));
    }

    @Test
    public void infoShowsTagAfterRestartAndWhiteWhereNone() throws Exception {
        run("tag prefix Steve &c[Admin]");
        restart();
        // The tag survives a restart through the saved file, and the unset suffix shows as §f.
        assertEquals("§6Informacoes de: Steve\n§fPrefixo: §c[Admin]\n§fSufixo: §f\n", run("tag info Steve"));
    }

    @Test
    public void clearEmptiesBoth() {
        run("tag prefix Steve a", "tag clear Steve");
        // Cleared values are empty rather than §f, so each line ends at the colon and space.
        assertTrue(run("tag info Steve").endsWith(": \n§fSufixo: \n"));
    }

    @Test
    public void timerShowsTagsAroundNames() {
        run("join Alex", "tag prefix Steve &c[Admin]", "tag suffix Steve &7*");
        server.tick();
        // One tick fires the plugin's timer; untagged Alex still gets a team, with §f before and
        // after his name.
        assertEquals("§c[Admin]Steve§7*\n§fAlex§f\n", run("list"));
    }

    @Test
    public void refusals() {
        server.getCommandMap().dispatch(server.players.get("Steve"), "tag prefix Steve a");
        // Steve holds no permissions here and would print "Steve < ..." for any message, so this
        // proves the command sends him nothing.
        assertEquals("", out.toString(UTF_8));
        assertEquals("§cJogador offline.\n", run("tag info Bob"));
        String[] help = run("tag").split("\n");
        assertEquals(help[1] + "\n" + help[1] + "\n" + help[3] + "\n", run("tag prefix", "tag prefix Steve", "tag info"));
        assertEquals(5, run("tag bogus").split("\n").length);
    }
}
