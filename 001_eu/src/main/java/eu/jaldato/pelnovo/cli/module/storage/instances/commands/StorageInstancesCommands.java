/*
 * Gathers the storage management commands under "management". These are the list and set groups
 * plus single commands for create, details, delete, backup details, policy assignment, update and
 * warning acknowledgement, each of which picocli instantiates and runs when named.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.module.storage.instances.commands.lists.StorageListsCommands;
import eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets.StorageSetsCommands;

import picocli.CommandLine.Command;

@Command(name = "management",
        description = "Storage management",
        subcommands = {
                StorageListsCommands.class,
                StorageSetsCommands.class,
                StorageCreate.class,
                StorageDetails.class,
                StorageDelete.class,
                StorageBackupDetails.class,
                StorageAssignStorageToPolicy.class,
                StorageAssignStorageToSnapshotPolicy.class,
                StorageUpdate.class,
                StorageAcknowledgeBackupWarning.class,
                StorageAcknowledgeStorageWarning.class
        })

public class StorageInstancesCommands {

}
