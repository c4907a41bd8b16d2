package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

/**
 * Narrower counterpart of acks. It calls ackBackupWarnings instead of ackAllBackupWarnings for the
 * selected storage.
 */
@Command(name = "ackb",
        description = "Acknowledge warnings related to the backup@")
public class StorageAcknowledgeBackupWarning implements Runnable {

    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        StorageService.ackBackupWarnings(storageMixin.getGuid());
    }

}
