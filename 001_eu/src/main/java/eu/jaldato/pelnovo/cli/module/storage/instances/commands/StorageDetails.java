/*
 * Shows one storage: picocli resolves it through the mixin, and run passes its GUID to
 * StorageService.showStorageDetails; backup details are shown by bdetails instead.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Show storage details",
        sortOptions = false)
public class StorageDetails implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        StorageService.showStorageDetails(storageMixin.getGuid());
    }
}
