/*
 * Picocli subcommand "assign" that links one node configuration to one backup destination. Both
 * are picked by GUID through shared mixins, and a single call to BackupDestinationService does the
 * linking.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "assign",
        description = "Assign node configuration to backup destination",
        sortOptions = false
        )
public class BackupDestinationAssignNodeConfiguration implements Runnable{

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    @Override
    public void run() {
        // The destination GUID goes first and the node configuration GUID second. Swapping the two
        // mixin getters would pass the IDs in the wrong roles to the service.
        BackupDestinationService.assignNodeConfiguration(backupDestinationMixin.getGuid(), nodeConfigMixin.getGuid());
    }
}
