/*
 * Parent "list" command that holds no logic. Picocli picks one of its five listing subcommands by
 * name: app, backup, var, files or locations.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands.lists;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List commands", subcommands = {
        ApplicationBackupAppsList.class,
        ApplicationBackupListBackups.class,
        ApplicationBackupListEnvVariables.class,
        ApplicationListBackupFiles.class,
        ApplicationListBackupLocations.class,
})
public class ApplicationBackupListCommands {
}
