/*
 * Picocli subcommand that links a node to a node configuration, taking both GUIDs from the
 * NodeMixin and NodeConfigMixin options.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeService;

import picocli.CommandLine;

@CommandLine.Command(
    name = "nc",
    description = "Set node configuration",
    sortOptions = false
)
public class NodeSetNodeConfiguration implements Runnable {

  @CommandLine.Mixin
  NodeMixin nodeMixin;

  @CommandLine.Mixin
  NodeConfigMixin nodeConfigMixin;

  @Override
  public void run() {
    // The command adds no checks of its own; both mixin GUIDs are passed straight to
    // NodeService.setNodeConfig.
    NodeService.setNodeConfig(nodeMixin.getGuid(), nodeConfigMixin.getGuid());
  }
}
