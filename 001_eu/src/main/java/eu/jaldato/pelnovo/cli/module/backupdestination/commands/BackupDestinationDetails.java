/*
 * Picocli subcommand "details" that prints one backup destination, picked by GUID through the
 * shared mixin, via BackupDestinationService.printBdDetails.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Backup destination details")
public class BackupDestinationDetails implements Runnable {

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    @Override
    public void run() {
        // The formatting and the output stream are decided entirely by the service.
        BackupDestinationService.printBdDetails(backupDestinationMixin.getGuid());
    }
}
