/*
 * Runs the plugin through the console-driven Server and compares printed text: each test starts
 * with the config deleted, stdout captured and a fresh server, and run returns what one input line
 * printed, including the holograms still shown afterwards.
 */
package me.solletix.graves;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;

public class GravesTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File config = new File("plugins/Graves/config.yml");
	private Server server;

	@Before
	public void enable() throws Exception {
		config.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	private String run(String line) throws Exception {
		out.reset();
		server.run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void gravesShowsTheVersion() throws Exception {
		// Player lines give name, x, y, z, game mode and level, then the command at word 6;
		// getCommand lowercases the label, so /GRAVES reaches the same command as /graves.
		assertTrue(run("al 1 2 3 S 0 /GRAVES").endsWith("Version 7.0\n"));
		assertTrue(run("/graves").endsWith("Version 7.0\n"));
	}

	@Test
	public void reloadNeedsItsPermissionAndReadsTheEditedMessage() throws Exception {
		new FileWriter(config).append("Unknown-Player-Graves: edited").close();
		// A player holds only the permissions written after the command word, so the bare /gr is
		// refused.
		assertEquals("al: §4You Are Not allowed to that Silly\n", run("al 1 2 3 S 0 /gr"));
		assertEquals("al: §bReloading Config......\nal: §bConfig Reloaded\n", run("al 1 2 3 S 0 /gr Graves.Reload"));
		assertEquals("1.0,7.0,3.0 [§bedited]\n", run("al 1 2 3 S 0 die"));
	}

	@Test
	public void fullGraveStays3000Ticks() throws Exception {
		// Shifts the default zone so the local clock reads 12:05. The offset is 43,500,000 ms
		// minus the ms past UTC midnight; at 08:00 UTC that is 43,500,000 − 28,800,000 =
		// 14,700,000.
		TimeZone.setDefault(new SimpleTimeZone((int) ((12 * 60 + 5) * 60000 - System.currentTimeMillis() % 86400000), ""));
		String grave = "1.0,4.0,3.0 [NETHER_STAR]\n1.0,7.0,3.0 [§bal, §bWas Killed Here, §bal died, §9-=-=-=-=-=-=-=-=-=-=-, "
				+ "§bGamemode on Death: C, §bLevel: 5, §bTime of death: 12:05 PM, §9-=-=-=-=-=-=-=-=-=-=-]\n";
		assertEquals(grave, run("al 1 2 3 C 5 die Graves.Use"));
		assertEquals(grave, run("tick 2999"));
		// The 3000th tick removes the grave, so nothing is left to print.
		assertEquals("", run("tick 1"));
	}

	@Test
	public void anonymousGraveShowsTheSavedDefaultFor3000Ticks() throws Exception {
		// The console holds every permission, and its messages carry no name prefix.
		assertEquals("§bReloading Config......\n§bConfig Reloaded\n", run("/gr"));
		String grave = run("al 1 2 3 S 0 die");
		assertEquals("1.0,7.0,3.0 [§bsome one was killed here Dont know who though?]\n", grave);
		assertEquals(grave, run("tick 2999"));
		assertEquals("", run("tick 1"));
	}
}
