/*
 * Restores a backup as a file-system storage on a provider. Picocli fills the storage, backup
 * location and provider mixins plus the path and overwrite options, and run passes them to
 * StorageService.restoreToStorageProvider with FILE_SYSTEM.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupLocationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "filesystem",
        description = "Restore file system to storage provider",
        sortOptions = false)
public class StorageProviderRestoreFileSystem implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageBackupLocationMixin storageBackupLocationMixin;
    @Mixin
    StorageProviderMixin storageProviderMixin;

    /**
     * Optional, unlike the --path of the node restore; a path that is left out reaches the service
     * as null.
     */
    @Option(names = {"-p", "--path"}, description = "Specify restore path")
    String path;
    @Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if storage already exist")
    BooleanEnum overwrite;

    @Override
    public void run() {
        // Uses the seven-argument form of restoreToStorageProvider: null sits in the fourth slot,
        // where ceph passes a pool GUID, and path follows it.
        StorageService.restoreToStorageProvider(
                storageMixin.getGuid(),
                storageBackupLocationMixin.getGuid(),
                storageProviderMixin.getGuid(),
                null,
                path,
                getValue(overwrite),
                StorageProviderType.FILE_SYSTEM);
    }
}
