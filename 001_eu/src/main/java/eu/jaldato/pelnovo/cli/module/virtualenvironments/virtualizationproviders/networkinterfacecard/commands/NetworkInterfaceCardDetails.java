/*
 * Shows one network interface card: picocli fills the mixin's options from the command line, then
 * run hands the resulting GUID to NetworkInterfaceCardService.details.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.networkinterfacecard.commands;

import eu.jaldato.pelnovo.cli.mixincommands.NetworkCardInterfaceMixin;
import eu.jaldato.pelnovo.core.cliservices.NetworkInterfaceCardService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Network interface card details")
public class NetworkInterfaceCardDetails implements Runnable {
    /**
     * The mixin's options become options of details itself.
     */
    @CommandLine.Mixin
    NetworkCardInterfaceMixin networkCardInterfaceMixin;

    @Override
    public void run() {
        NetworkInterfaceCardService.details(networkCardInterfaceMixin.getGuid());
    }
}
