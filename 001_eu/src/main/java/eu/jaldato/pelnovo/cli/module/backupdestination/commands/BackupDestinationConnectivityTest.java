/*
 * Picocli subcommand "connectivity" that asks BackupDestinationService to test the link to one
 * backup destination, chosen by GUID through the shared mixin.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "connectivity",
        description ="Backup destination connectivity test")
public class BackupDestinationConnectivityTest implements Runnable{

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    @Override
    public void run() {
        // The command adds nothing of its own, so any output or failure comes from the service.
        BackupDestinationService.connectivityTest(backupDestinationMixin.getGuid());
    }
}
