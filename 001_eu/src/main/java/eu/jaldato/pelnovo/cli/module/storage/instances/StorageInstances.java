/*
 * Top-level "inst" picocli group for storage instances, joining the instance commands with the
 * backup and restore group; it has no options and does nothing itself.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances;

import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.StorageBackupAndRestoreModule;
import eu.jaldato.pelnovo.cli.module.storage.instances.commands.StorageInstancesCommands;

import picocli.CommandLine.Command;

@Command(
	name = "inst",
	description = "Storage instances",
	subcommands = {
		StorageInstancesCommands.class,
		StorageBackupAndRestoreModule.class
	}
)
public class StorageInstances {

}
