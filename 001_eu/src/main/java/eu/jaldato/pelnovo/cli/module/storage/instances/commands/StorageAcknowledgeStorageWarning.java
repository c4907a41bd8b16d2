/*
 * Acknowledges every backup warning of one storage at once: picocli resolves the storage through
 * the mixin, and run passes its GUID to StorageService.ackAllBackupWarnings, while ackb covers a
 * single backup.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "acks",
        description = "Acknowledge all backup warnings related to the Storage")
public class StorageAcknowledgeStorageWarning implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        StorageService.ackAllBackupWarnings(storageMixin.getGuid());
    }

}
