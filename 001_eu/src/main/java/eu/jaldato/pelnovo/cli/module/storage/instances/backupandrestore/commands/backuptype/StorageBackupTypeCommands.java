/*
 * Groups the full and inc backup commands under "backup"; the class has no options or logic of its
 * own.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.backuptype;

import picocli.CommandLine.Command;

@Command(name = "backup",
	description = "Run backup policy",
	subcommands = {
		StorageBackupFull.class,
		StorageBackupIncremental.class
	}
)
public class StorageBackupTypeCommands {
}
