/*
 * Defines the "bar" command group for storage backup and restore, which picocli routes to one of
 * seven subcommands: running a full or incremental backup, showing details, file details or
 * status, listing, renaming a storage instance, and the restore group. The class has no options or
 * logic, so every action happens in a subcommand.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore;

import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.StorageBackupDetails;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.StorageBackupFileDetails;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.StorageBackupRename;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.StorageBackupStatus;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.backuptype.StorageBackupTypeCommands;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.commands.lists.StorageBackupListCommands;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.StorageRestoreModule;

import picocli.CommandLine.Command;

/**
 * Picocli lists subcommands in usage help in the order they are declared here.
 */
@Command(name = "bar",
	description = "Storage backup & restore policy",
	subcommands = {
		StorageBackupTypeCommands.class,
		StorageBackupDetails.class,
		StorageBackupFileDetails.class,
		StorageBackupStatus.class,
		StorageBackupListCommands.class,
		StorageBackupRename.class,
		StorageRestoreModule.class
	}
)
public class StorageBackupAndRestoreModule {
}
