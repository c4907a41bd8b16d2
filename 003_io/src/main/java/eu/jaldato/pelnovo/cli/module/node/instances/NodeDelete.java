/*
 * Handles the node delete subcommand: asks for confirmation, deletes the node whose GUID the
 * shared node options supply, then prints the node list.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.cli.exceptions.DeleteNodeException;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeService;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete node")
public class NodeDelete implements Runnable {

    @CommandLine.Mixin
    NodeMixin nodeMixin;

    @Override
    public void run() {
        try {
            // The node is deleted only if the prompt is confirmed; a refusal goes straight to the
            // listing below.
            if (DeletionConfirmation.confirmDeletion("node")) {
                NodeService.deleteNode(nodeMixin.getGuid());
            }
        } catch (ConfigurationException | GeneralSecurityException e) {
            // run() cannot throw checked exceptions, so configuration and security failures are
            // wrapped.
            throw new DeleteNodeException(e);
        }
        // Runs after a refusal and after a successful delete; a wrapped failure skips it.
        NodeService.list();
    }
}
