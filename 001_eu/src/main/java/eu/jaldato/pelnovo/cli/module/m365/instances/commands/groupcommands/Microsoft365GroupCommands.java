/*
 * Parent picocli command named group. It has no behaviour of its own and only routes to the
 * backup, delete, files and locations subcommands.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.groupcommands;

import picocli.CommandLine.Command;

@Command(name = "group", description = "Microsoft 365 group instances",
        subcommands = {
                Microsoft365GroupBackup.class,
                Microsoft365GroupDelete.class,
                Microsoft365GroupListBackupFiles.class,
                Microsoft365GroupListBackupLocations.class
        })
public class Microsoft365GroupCommands {
}
