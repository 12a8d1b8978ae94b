/*
 * Answers text commands with messages read from the plugin's config.yml, creating that file with
 * default messages the first time the plugin is enabled. Each command label is checked against a
 * permission node before its configured string is sent back. The ctreload label re-reads the file,
 * so later replies use the edited values.
 */
package com.FenraTix.CustomText;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomText extends JavaPlugin {

@Override
public void onEnable() {
//Generate the default configuration file if it does not exist yet...
	File df = new File(getDataFolder() + File.separator + "config.yml");
	// Defaults are written only when the file is absent, so edits an admin has made to an existing
	// config.yml are never overwritten.
	if(!df.exists()) {
		getLogger().info("Generating config.yml...");
		getConfig().addDefault("website","Website URL");
		getConfig().addDefault("vote","Vote 4 This Server");
		getConfig().addDefault("vote2","Vote 4 This Server");
		getConfig().addDefault("vote3","Vote 4 This Server");
		getConfig().addDefault("staff","Server Staff: \u00a74Owner \u00a76- \u00a7f{\u00a7eName(s)\u00a7f} \u00a7cAdmin \u00a76- \u00a7f{\u00a7eName(s)\u00a7f} \u00a75Moderator \u00a76- \u00a7f{\u00a7eName(s)\u00a7f}");
		getConfig().addDefault("Donate","Donation link");
	// Without copyDefaults(true), the defaults would stay in memory and saveConfig would not write
	// them to the file.
	getConfig().options().copyDefaults(true);
	saveConfig();
	}
}
@Override
		public void onDisable() {
	}
   @Override
public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args)
{
	 // The label is the name the sender typed, compared ignoring case; all the labels differ, so
	 // at most one branch runs per call.
	 if (commandLable.equalsIgnoreCase("website")) {
	 // A denied sender gets the red message, and returning early skips the config lookup.
	 if(!sender.hasPermission("ct.player.website")) {
		sender.sendMessage("\u00a7cYou do not have permission to use this command.");
		return true;
	 }
		sender.sendMessage(getConfig().getString("website"));
	 }
	//The Vote commands...
   if (commandLable.equalsIgnoreCase("vote")) {
		if(!sender.hasPermission("ct.player.vote")) {
			sender.sendMessage("\u00a7cYou do not have permission to use this command.");
			return true;
		}
		sender.sendMessage(getConfig().getString("vote")); 
		}  
   if (commandLable.equalsIgnoreCase("vote2")) {
		if(!sender.hasPermission("ct.player.vote2")) {
			sender.sendMessage("\u00a7cYou do not have permission to use this command.");
			return true;
		}
		sender.sendMessage(getConfig().getString("vote2"));  
   }
   if (commandLable.equalsIgnoreCase("vote3")) {
		 if(!sender.hasPermission("ct.player.vote3")) {
			sender.sendMessage("\u00a7cYou do not have permission to use this command.");
			return true;
		 }
		sender.sendMessage(getConfig().getString("vote3"));  
   }
	 if (commandLable.equalsIgnoreCase("staff")) {
		 if(!sender.hasPermission("ct.player.staff")) {
			sender.sendMessage("\u00a7cYou do not have permission to use this command.");
			return true;
		 }
		sender.sendMessage(getConfig().getString("staff")); 
  } 
	  // Because case is ignored, typing "donate" also matches this capitalised label.
	  if (commandLable.equalsIgnoreCase("Donate")) {
		 if(!sender.hasPermission("ct.player.donate")) {
			sender.sendMessage("\u00a7cYou do not have permission to use this command.");
			return true;
		 }
		sender.sendMessage(getConfig().getString("Donate")); 
  }
   if (commandLable.equalsIgnoreCase("ctreload")) {
	 if(!sender.hasPermission("ct.admin.reload")) {
		sender.sendMessage("\u00a7cYou do not have permission to use this command.");
		return true;
	 }
      // Re-reads config.yml from disk, so edits take effect without a server restart.
      reloadConfig();
      sender.sendMessage("\u00a75Config Reloaded");
   }
	// Returning true even for unmatched labels stops Bukkit from printing the command's usage
	// text.
	return true;
  }
}
