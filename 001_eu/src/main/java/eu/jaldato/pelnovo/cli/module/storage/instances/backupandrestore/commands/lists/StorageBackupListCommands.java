/*
 * Gathers the list commands for backups, backup files and backup tasks under "list"; the class has
 * no logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.lists;

import picocli.CommandLine.Command;

@Command(name = "list",
	description = "Lists policy",
	subcommands = {
		StorageBackupsList.class,
		StorageBackupsFilesList.class,
		StorageBackupTasksList.class
	}
)
public class StorageBackupListCommands {
}
