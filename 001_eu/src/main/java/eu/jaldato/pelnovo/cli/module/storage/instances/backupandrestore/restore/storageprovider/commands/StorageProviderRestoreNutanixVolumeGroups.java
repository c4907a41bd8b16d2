/*
 * Restores a backup as a Nutanix volume group on a provider. Like the ceph command it needs a
 * storage pool, so picocli fills four mixins plus name and overwrite. run forwards them to
 * StorageService.restoreToStorageProvider with NUTANIX_VG.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.backupandrestore.restore.storageprovider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupLocationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StoragePoolMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "nutanixvolume",
        description = "Restore nutanix volume group to storage provider",
        sortOptions = false)
public class StorageProviderRestoreNutanixVolumeGroups implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageBackupLocationMixin storageBackupLocationMixin;
    @Mixin
    StorageProviderMixin storageProviderMixin;
    /**
     * Supplies the pool GUID that goes in the fourth argument of the restore call.
     */
    @Mixin
    StoragePoolMixin storagePoolMixin;

    @Option(names = {"-n", "--name"}, description = "Specify name of restored storage")
    String name;

    /**
     * Leaving out -o gives NO, which getValue converts before the call.
     */
    @Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if storage already exist")
    BooleanEnum overwrite;

    @Override
    public void run() {
        // The argument layout matches the ceph command exactly; only the StorageProviderType
        // differs.
        StorageService.restoreToStorageProvider(
                storageMixin.getGuid(),
                storageBackupLocationMixin.getGuid(),
                storageProviderMixin.getGuid(),
                storagePoolMixin.getGuid(),
                name,
                null,
                getValue(overwrite),
                StorageProviderType.NUTANIX_VG
        );
    }
}
