/*
 * Restores a backup as a Nutanix Files storage on a provider. It sends the storage, backup
 * location and provider GUIDs, with the chosen name and overwrite flag, to
 * StorageService.restoreToStorageProvider tagged AFS.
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

@Command(name = "nutanixfiles",
        description = "Restore nutanix files to storage provider",
        sortOptions = false)
public class StorageProviderRestoreNutanixFiles implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageBackupLocationMixin storageBackupLocationMixin;
    @Mixin
    StorageProviderMixin storageProviderMixin;

    /**
     * Optional; it stays null when -n is not given and is then forwarded as null.
     */
    @Option(names = {"-n", "--name"}, description = "Specify name of restored storage")
    String name;

    @Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if storage already exist")
    BooleanEnum overwrite;

    @Override
    public void run() {
        // Same seven-argument form as the filesystem command, but name goes in the fourth slot and
        // null in the fifth, where filesystem puts null and then path.
        StorageService.restoreToStorageProvider(
                storageMixin.getGuid(),
                storageBackupLocationMixin.getGuid(),
                storageProviderMixin.getGuid(),
                name,
                null,
                getValue(overwrite),
                StorageProviderType.AFS
        );
    }
}
