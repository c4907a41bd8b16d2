/*
 * Groups the storage commands under the name storage, with instances, infrastructure, backup
 * policy, snapshot policy and mounted backup as subcommands. It implements neither Runnable nor
 * Callable, so it only routes to its subcommands and has no action of its own.
 */
package eu.jaldato.pelnovo.cli.module.storage;

import eu.jaldato.pelnovo.cli.module.mounted.MountedBackupModule;
import eu.jaldato.pelnovo.cli.module.storage.backuppolicy.StorageBackupPolicyModule;
import eu.jaldato.pelnovo.cli.module.storage.infrastructure.StorageInfrastructure;
import eu.jaldato.pelnovo.cli.module.storage.instances.StorageInstances;
import eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.StorageSnapshotPolicyModule;

import picocli.CommandLine.Command;

@Command(name= "storage",
        description = "@|bold STORAGE MANAGEMENT|@",
        subcommands = {
                StorageInstances.class,
                StorageInfrastructure.class,
                StorageBackupPolicyModule.class,
                StorageSnapshotPolicyModule.class,
                MountedBackupModule.class
        })
public class StorageModule {}
