/*
 * Groups the network commands under a picocli command named network, whose subcommands list
 * networks, show one network's details and delete one.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.commands.NetworkDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.commands.NetworkDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.commands.NetworkList;

import picocli.CommandLine.Command;

/**
 * Only the classes in the subcommands array can be reached under network.
 */
@Command(name = "network",
        description = "Network management",
        subcommands = {
                NetworkList.class,
                NetworkDetails.class,
                NetworkDelete.class
        })
public class NetworkModule {
}
