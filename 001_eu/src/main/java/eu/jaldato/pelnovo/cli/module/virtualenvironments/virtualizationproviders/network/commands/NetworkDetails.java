/*
 * Prints the details of one network, chosen by the identifier that the network mixin parses.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.core.cliservices.NetworkService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Network details")
public class NetworkDetails implements Runnable {

    @Mixin
    NetworkMixin networkMixin;

    @Override
    public void run() {
        // The identifier is handed to the service as is, with no confirmation step.
        NetworkService.details(networkMixin.getGuid());
    }

}
