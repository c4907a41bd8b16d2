package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Narrower counterpart of acks. It calls ackBackupWarnings for the selected backup instead of
 * ackAllBackupWarnings for a storage.
 */
@Command(name = "ackb",
        description = "Acknowledge warnings related to the backup@")
public class StorageAcknowledgeBackupWarning implements Runnable {

    @Mixin
    StorageBackupMixin storageBackupMixin;

    @Override
    public void run() {
        StorageService.ackBackupWarnings(storageBackupMixin.getGuid());
    }

}
