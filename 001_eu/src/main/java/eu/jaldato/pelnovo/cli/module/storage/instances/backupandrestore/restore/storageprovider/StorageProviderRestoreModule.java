/*
 * Lists the four provider kinds a backup can be restored onto. Each subcommand (ceph, filesystem,
 * nutanixfiles, nutanixvolume) is a Runnable that calls StorageService.restoreToStorageProvider
 * with its own StorageProviderType, and this class only groups them under "storageprovider".
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider;

import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.commands.StorageProviderRestoreCephRbd;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.commands.StorageProviderRestoreFileSystem;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.commands.StorageProviderRestoreNutanixFiles;
import eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.commands.StorageProviderRestoreNutanixVolumeGroups;

import picocli.CommandLine.Command;

/**
 * A new provider command must be added to this list, or picocli will not offer it.
 */
@Command(name = "storageprovider",
        description = "Restore backup from backup location to the storage provider",
        subcommands = {
                StorageProviderRestoreCephRbd.class,
                StorageProviderRestoreFileSystem.class,
                StorageProviderRestoreNutanixFiles.class,
                StorageProviderRestoreNutanixVolumeGroups.class
        })
public class StorageProviderRestoreModule {

}
