/*
 * Assigns a storage provider to a storage, taking both identifiers from mixins and passing them to
 * the storage service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * The @|fg(226) ... |@ part is picocli markup that colours the usage hint, which shows that the
 * storage and the provider can each be given by GUID or by name.
 */
@Command(name = "provider", description = "Set storage provider " +
        "@|fg(226) (-sg <GUID> | -sn <NAME>)  (-spg <GUID> | -spn <NAME>)|@", sortOptions = false)
public class StorageSetStorageProvider implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageProviderMixin storageProviderMixin;

    @Override
    public void run() {
        StorageService.setStorageProvider(storageMixin.getGuid(), storageProviderMixin.getGuid());
    }

}
