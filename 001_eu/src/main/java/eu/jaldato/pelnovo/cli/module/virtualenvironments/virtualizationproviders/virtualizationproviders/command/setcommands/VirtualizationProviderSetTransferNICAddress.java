/*
 * Implements the nic subcommand. It forwards the provider GUID and the required -a address to
 * VirtualizationProvidersService.setNicAddress.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.setcommands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "nic", description = "Set NIC address @|fg(226) (-vpg <GUID> | -vpn <NAME>) -a <NIC_ADDRESS>|@", sortOptions = false)
public class VirtualizationProviderSetTransferNICAddress implements Runnable {

    @Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;
    /**
     * Kept as a plain string: this command does not parse or validate it as an IP address or host
     * name before forwarding it.
     */
    @Option(names = {"-a", "--address"}, required = true)
    String address;

    @Override
    public void run() {
        VirtualizationProvidersService.setNicAddress(virtualizationProvidersMixin.getGuid(), address);
    }

}
