/*
 * Top-level picocli command named node that joins the node-instance commands and the
 * node-configuration commands; it has no behaviour itself.
 */
package eu.jaldato.pelnovo.cli.module.node;

import eu.jaldato.pelnovo.cli.module.node.instances.NodeInstancesCommands;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.NodeConfigurationCommandModule;

import picocli.CommandLine;

@CommandLine.Command(
  name = "node",
  description = "@|bold NODES MANAGEMENT |@",
  subcommands = {NodeInstancesCommands.class, NodeConfigurationCommandModule.class})
public class NodeCommandModule {}
