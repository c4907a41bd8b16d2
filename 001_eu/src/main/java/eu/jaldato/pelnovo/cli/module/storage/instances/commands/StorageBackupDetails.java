package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Shows details of the backup chosen through the mixin. The details command shows the storage
 * itself.
 */
@Command(name = "bdetails",
        description = "Show backup details",
        sortOptions = false)
public class StorageBackupDetails implements Runnable {

    @Mixin
    StorageBackupMixin storageBackupMixin;

    @Override
    public void run() {
        StorageService.showBackupDetails(storageBackupMixin.getGuid());
    }
}
