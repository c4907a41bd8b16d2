/*
 * Groups the node configuration commands under a picocli command named config. The class has no
 * run method, so picocli only routes to one of the seven subcommands: delete, list, details,
 * create, add, remove, or the nested set group.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration;

import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.NodeConfigurationAddBackupDestinations;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.NodeConfigurationCreate;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.NodeConfigurationDelete;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.NodeConfigurationDetails;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.NodeConfigurationList;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.NodeConfigurationRemoveBackupDestinations;
import eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.set.NodeConfigurationSetCommands;

import picocli.CommandLine.Command;

@Command(
        name = "config",
        description = "Node configurations",
        subcommands = {
                NodeConfigurationDelete.class,
                NodeConfigurationList.class,
                NodeConfigurationDetails.class,
                NodeConfigurationCreate.class,
                NodeConfigurationAddBackupDestinations.class,
                NodeConfigurationRemoveBackupDestinations.class,
                NodeConfigurationSetCommands.class
        }
)
public class NodeConfigurationCommandModule {
}
