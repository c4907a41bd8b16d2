/*
 * Restores a backup as a Ceph RBD storage on a provider. Picocli populates four mixins (storage,
 * backup location, provider and pool) plus the name and overwrite options. run then forwards all
 * of them to StorageService.restoreToStorageProvider, tagged with CEPH_RBD.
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

@Command(name = "ceph",
        description = "Restore ceph rbd to storage provider",
        sortOptions = false)
public class StorageProviderRestoreCephRbd implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageBackupLocationMixin storageBackupLocationMixin;
    @Mixin
    StorageProviderMixin storageProviderMixin;
    /**
     * The pool mixin sets this command apart from filesystem and nutanixfiles, which send no pool
     * GUID.
     */
    @Mixin
    StoragePoolMixin storagePoolMixin;

    /**
     * Not required; if -n is left out the field stays null and null is forwarded.
     */
    @Option(names = {"-n", "--name"}, description = "Specify name of restored storage")
    String name;
    @Option(names = {"-o", "--overwrite"}, defaultValue = "NO", description = "Delete if storage already exist")
    BooleanEnum overwrite;

    @Override
    public void run() {
        // The mixin GUIDs come first in mixin order, then name, then null in the sixth slot, then
        // overwrite through getValue and finally the provider type.
        StorageService.restoreToStorageProvider(
                storageMixin.getGuid(),
                storageBackupLocationMixin.getGuid(),
                storageProviderMixin.getGuid(),
                storagePoolMixin.getGuid(),
                name,
                null,
                getValue(overwrite),
                StorageProviderType.CEPH_RBD);
    }
}
