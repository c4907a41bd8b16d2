/*
 * Groups the team subcommands backup, delete, files, locations and restore under "team". The class
 * holds no logic of its own, so picocli sends each call straight to the chosen subcommand.
 */
package eu.jaldato.pelnovo.cli.module.m365.instances.commands.teamcommands;

import picocli.CommandLine.Command;

@Command(name = "team",
        subcommands = {
                Microsoft365TeamBackup.class,
                Microsoft365TeamDelete.class,
                Microsoft365TeamListBackupFiles.class,
                Microsoft365TeamListBackupLocations.class,
                Microsoft365TeamsRestore.class
        },
        description = "Microsoft 365 team instances")
public class Microsoft365TeamCommands {
}
