package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Shows backup details for the storage chosen through the mixin. The details command shows the
 * storage itself.
 */
@Command(name = "bdetails",
        description = "Show backup details",
        sortOptions = false)
public class StorageBackupDetails implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        StorageService.showBackupDetails(storageMixin.getGuid());
    }
}
