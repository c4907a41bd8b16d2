/*
 * Detaches a backup destination from a node configuration. It mirrors the add command, with the
 * same two mixins and the same argument order (destination GUID, then configuration GUID), but
 * calls NodeConfigurationService.deleteBackupDestination.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "remove",
        description = "Remove backup destination")
public class NodeConfigurationRemoveBackupDestinations implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    @Override
    public void run() {
        NodeConfigurationService.deleteBackupDestination(backupDestinationMixin.getGuid(), nodeConfigMixin.getGuid());
    }
}
