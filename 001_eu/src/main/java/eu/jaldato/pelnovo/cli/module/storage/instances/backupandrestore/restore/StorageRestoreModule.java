/*
 * Groups the two restore targets under a "restore" command: picocli sends "restore node" to
 * NodeRestoreStorage and "restore storageprovider" to the provider module, and this class holds no
 * logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore;

import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.node.commands.NodeRestoreStorage;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.StorageProviderRestoreModule;

import picocli.CommandLine.Command;

@Command(name = "restore",
        description = "Restore to storage provider or node module",
        subcommands = {
                NodeRestoreStorage.class,
                StorageProviderRestoreModule.class
        })
public class StorageRestoreModule {
}
