/*
 * Groups four subcommands under the name set. Like the config module it has no run method, so it
 * only routes to storage, default, progress or netcat.
 */
package eu.jaldato.pelnovo.cli.module.node.nodeconfiguration.commands.set;

import picocli.CommandLine.Command;

@Command(
        name = "set",
        description = "Node configurations set commands",
        subcommands = {
                NodeConfigurationSetStorage.class,
                NodeConfigurationSetAsDefault.class,
                NodeConfigurationSetBackupProgress.class,
                NodeConfigurationSetNetcatConfiguration.class
        }
)
public class NodeConfigurationSetCommands {
}
