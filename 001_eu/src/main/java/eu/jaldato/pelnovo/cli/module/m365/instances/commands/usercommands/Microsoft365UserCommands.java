/*
 * Groups the user subcommands backup, restore, delete, files and locations under "user". The class
 * has no logic of its own, so picocli sends each call directly to the selected subcommand.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.usercommands;

import picocli.CommandLine.Command;

@Command(name = "user",
        subcommands = {
                Microsoft365UserBackup.class,
                Microsoft365UserRestore.class,
                Microsoft365UserDelete.class,
                Microsoft365UserListBackupFiles.class,
                Microsoft365UserListBackupLocations.class
        },
        description = "Microsoft 365 user instances")
public class Microsoft365UserCommands {
 }
