/*
 * Groups the hypervisor cluster commands under one picocli command named hc, so each listed
 * subcommand is reached as hc followed by its own name. The class has no body, because picocli
 * builds the command tree from the annotation alone.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.commands.HypervisorClusterDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.commands.HypervisorClusterList;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorcluster.commands.HypervisorClusterSetName;

import picocli.CommandLine.Command;

/**
 * Only classes in the subcommands array are registered under hc; a command class left out here
 * cannot be reached from this group.
 */
@Command(name = "hc",
        description = "Hypervisor Cluster management",
        subcommands = {
                HypervisorClusterDelete.class,
                HypervisorClusterList.class,
                HypervisorClusterSetName.class
        }
)
public class HypervisorClusterModule {
}
