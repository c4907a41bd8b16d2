/*
 * Picocli subcommand that assigns a hypervisor storage to a node, taking the node and storage
 * GUIDs from two mixins.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.cli.mixincommands.HypervisorStorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeService;

import picocli.CommandLine;

@CommandLine.Command(
    name = "storage",
    description = "Assign NFS storage to node. Required for OpenStack/Virtuozzo instant restore.",
    sortOptions = false
)
public class NodeAssignNfsStorage implements Runnable {

  @CommandLine.Mixin
  NodeMixin nodeMixin;

  @CommandLine.Mixin
  HypervisorStorageMixin hypervisorStorageMixin;

  @Override
  public void run() {
    // Both GUIDs come from mixin options, so the command needs no options of its own and hands
    // both values straight to NodeService.
    NodeService.assignStorage(nodeMixin.getGuid(), hypervisorStorageMixin.getGuid());
  }
}
