/*
 * Bukkit plugin that answers text commands with messages kept in config.yml. On enable it writes
 * default messages only when that file is missing. Each command reads its message from the loaded
 * config, so after ctreload any edits take effect without a restart.
 */
package com.FenraTix.CustomText;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomText extends JavaPlugin {

    public void onEnable() {

        // This existence check decides whether defaults are written; an existing file, even one
        // missing keys, is left untouched.
        File f = new File(this.getDataFolder()+ File.separator + "config.yml");
        // Exists?
        if (!f.exists()) {
            this.getLogger().info("Generating config.yml...");
            getConfig().addDefault("website", "Website URL");
            getConfig().addDefault("vote", "Vote 4 This Server");
            getConfig().addDefault("vote2", "Vote 4 This Server");
            getConfig().addDefault("vote3", "Vote 4 This Server");
            getConfig().addDefault("staff", "Server Staff: §4Owner §6- §f{§eName(s)§f} §cAdmin §6- §f{§eName(s)§f} §5Moderator §6- §f{§eName(s)§f}");
            getConfig().addDefault("Donate", "Donation link");
            // copyDefaults turns the added defaults into real values, so saveConfig writes them to
            // disk.
            getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }
    public void onDisable() {

    }


    public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {

        // Matches the typed label ignoring case; each label sends the config string stored under
        // the key of the same name.
        if(commandLable.equalsIgnoreCase("website")){


                sender.sendMessage(this.getConfig().getString("website"));

            }

        if(commandLable.equalsIgnoreCase("vote")){


            sender.sendMessage(this.getConfig().getString("vote"));

        }

        if(commandLable.equalsIgnoreCase("vote2")){


            sender.sendMessage(this.getConfig().getString("vote2"));
        }

        if(commandLable.equalsIgnoreCase("vote3")){


            sender.sendMessage(this.getConfig().getString("vote3"));
        }

        if(commandLable.equalsIgnoreCase("staff")){


            sender.sendMessage(this.getConfig().getString("staff"));
        }

        if(commandLable.equalsIgnoreCase("Donate")){


            sender.sendMessage(this.getConfig().getString("Donate"));
        }

        if(commandLable.equalsIgnoreCase("ctreload")){

            // Only reloading is guarded by a permission; the message commands are not.
            if(sender.hasPermission("ct.admin.reload")){
                reloadConfig();
                sender.sendMessage("§5Config Reloaded");
            }else{
                sender.sendMessage("§4No Permission");
            }

        }


        // Returning true for every label keeps Bukkit from printing the command's usage text.
        return true;


}


}
