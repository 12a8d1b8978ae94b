/*
 * Runs the CustomText plug-in from target/classes inside a StandInServer whose root is a temporary
 * folder, and checks the config.yml it writes and the replies its commands give. The test class is
 * itself the command sender. It records each message sent to it and grants only the permissions in
 * its own set. Each start() builds a new server, which enables the plug-in again, so the plug-in
 * reads config.yml from disk afresh.
 */
package com.FenraTix.CustomText;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.StandInServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class CustomTextTest implements CommandSender {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Replies in the order they were sent; answer clears this list before each dispatch.
	 */
	private final List<String> answers = new ArrayList<>();
	/**
	 * Starts empty, so every permission check fails until a test adds one.
	 */
	private final Set<String> permissions = new HashSet<>();
	private StandInServer server;

	public void sendMessage(String message) {
		answers.add(message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * The returned path is where the plug-in keeps its config under the temporary root; on the
	 * first call the file may not exist until the plug-in is enabled.
	 */
	private Path start() throws Exception {
		server = new StandInServer(new File("target/classes"), folder.getRoot());
		return folder.getRoot().toPath().resolve("plugins/CustomText/config.yml");
	}

	private List<String> answer(String line) {
		answers.clear();
		server.dispatch(this, line);
		// Returns the shared list itself, so compare it before the next answer call clears it.
		return answers;
	}

	@Test
	public void firstStartWritesTheDefaultsAndALaterStartAnswersTheEditedFile() throws Exception {
		Path file = start();
		Map<String, Object> written = new Yaml().load(Files.newBufferedReader(file));
		// SnakeYAML loads a mapping into a LinkedHashMap, so this also checks the order in which
		// the default keys were written.
		assertEquals(asList("website", "vote", "vote2", "vote3", "staff", "Donate"), new ArrayList<>(written.keySet()));
		assertEquals(asList(written.get("staff")), answer("staff"));
		List<String> edited = asList("website: 0", "vote: 1", "vote2: 2", "vote3: 3", "staff: 4", "Donate: 5");
		Files.write(file, edited);
		// A second start must read the edited values, e.g. typed[3] "VOTE3" must answer "3", and
		// "donate" must reach the key Donate.
		start();
		String[] typed = {"WEBSITE", "Vote", "vote2", "VOTE3", "staff", "donate"};
		for (int i = 0; i < typed.length; i++) {
			assertEquals(asList("" + i), answer(typed[i]));
		}
		// Restarting and answering must leave the edited file exactly as it was, line for line.
		assertEquals(edited, Files.readAllLines(file));
	}

	@Test
	public void ctreloadRereadsTheFileOnlyWithPermission() throws Exception {
		// The file is replaced while the plug-in is running, so the old value stays in memory
		// until a permitted reload.
		Files.write(start(), asList("website: Edited"));
		assertEquals(asList("\u00a74No Permission"), answer("ctreload"));
		assertEquals(asList("Website URL"), answer("website"));
		permissions.add("ct.admin.reload");
		assertEquals(asList("\u00a75Config Reloaded"), answer("ctreload"));
		assertEquals(asList("Edited"), answer("website"));
	}
}
