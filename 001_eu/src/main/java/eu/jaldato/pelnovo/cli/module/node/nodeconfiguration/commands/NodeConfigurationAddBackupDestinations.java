/*
 * Links a backup destination to a node configuration: picocli fills both mixins from the command
 * line, then run passes the destination GUID first and the configuration GUID second to
 * NodeConfigurationService.addBD.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationWithCloudMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "add",
        description = "Add backup destinations")
public class NodeConfigurationAddBackupDestinations implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;
    @Mixin
    BackupDestinationWithCloudMixin backupDestinationMixin;

    @Override
    public void run() {
        NodeConfigurationService.addBD(backupDestinationMixin.getGuid(), nodeConfigMixin.getGuid());
    }
}
