/*
 * Assigns a storage pool to a storage: two mixins gather the storage and the pool, and run passes
 * both identifiers to the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StoragePoolMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "pool", description = "Set storage pool", sortOptions = false)
public class StorageSetStoragePool implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    /**
     * Its options sit beside those of the storage mixin on one command line.
     */
    @Mixin
    StoragePoolMixin storagePoolMixin;

    @Override
    public void run() {
        StorageService.setStoragePool(storageMixin.getGuid(), storagePoolMixin.getGuid());
    }

}
