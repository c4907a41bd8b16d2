/*
 * Picocli subcommand that sets the active state of a node chosen through NodeMixin, using a
 * required YES/NO option.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.core.cliservices.NodeService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(
    name = "active",
    description = "Set node active state",
    sortOptions = false
)
public class NodeSetNodeActiveState implements Runnable {

  @CommandLine.Mixin
  NodeMixin nodeMixin;

  @CommandLine.Option(names = {"-a", "--active"}, required = true, description = "Node active state (Yes | NO)")
  BooleanEnum active;

  @Override
  public void run() {
    // The enum is converted through BooleanEnum.getValue, and the option is required, so it always
    // has a value here.
    NodeService.setNodeActive(nodeMixin.getGuid(), BooleanEnum.getValue(active));
  }
}
