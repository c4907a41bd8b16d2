/*
 * Deletes a node configuration only when DeletionConfirmation.confirmDeletion returns true for its
 * GUID; otherwise run returns without calling the service.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeConfigurationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete node configuration")
public class NodeConfigurationDelete implements Runnable {

    @Mixin
    NodeConfigMixin nodeConfigMixin;

    @Override
    public void run() {
        // The GUID is read from the mixin twice, once for the prompt and once for the delete, and
        // both reads see the same parsed value.
        if (DeletionConfirmation.confirmDeletion(nodeConfigMixin.getGuid()))
            NodeConfigurationService.delete(nodeConfigMixin.getGuid());
    }
}
