/*
 * Groups the node-instance subcommands (delete, list, register, reregistration, nc and storage)
 * under the picocli command named inst.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import picocli.CommandLine;

@CommandLine.Command(
    name = "inst",
    description = "Node instances",
    subcommands = {
      NodeDelete.class,
      NodesList.class,
      NodeRegister.class,
      NodeReregistration.class,
      NodeSetNodeConfiguration.class,
      NodeAssignNfsStorage.class
    })
public class NodeInstancesCommands {}
