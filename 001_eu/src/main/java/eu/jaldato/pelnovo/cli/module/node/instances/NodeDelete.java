/*
 * Picocli subcommand that deletes a node after asking the user to confirm, then prints the node
 * list.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.cli.exceptions.DeleteNodeException;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeService;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

import picocli.CommandLine;

@CommandLine.Command(
  name = "delete",
  description = "Delete node")
public class NodeDelete implements Runnable {

  @CommandLine.Mixin
  NodeMixin nodeMixin;

  @Override
  public void run() {
    try {
      // Deletion runs only when the user confirms; if they decline, nothing is deleted, but the
      // list below is still printed.
      if (DeletionConfirmation.confirmDeletion("node")) {
        NodeService.deleteNode(nodeMixin.getGuid());
      }
    } catch (ConfigurationException | GeneralSecurityException e) {
      // Both checked exceptions are wrapped in the unchecked DeleteNodeException, because run()
      // cannot declare them; in that case the node list is not printed.
      throw new DeleteNodeException(e);
    }
    // Runs after both a confirmed delete and a declined prompt, so the user sees the current node
    // list either way.
    NodeService.list();
  }
}
