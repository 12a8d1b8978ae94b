// Stand-in for Bukkit's Command, as plugin.yml names it.
package org.bukkit.command;

/**
 * Unlike Bukkit's Command, this has no getName.
 */
public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}
}
