/*
 * Implements vp listvm, which passes the provider GUID from the shared mixin to the service's
 * listVMs call and takes no other options.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "listvm",
        description = "Virtual Machines list of Virtualization Provider @|fg(226) (-vpg <GUID> | -vpn <NAME>)|@"
)
public class VirtualizationProviderVirtualMachineList implements Runnable {

    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    @Override
    public void run() {
        VirtualizationProvidersService.listVMs(virtualizationProvidersMixin.getGuid());
    }
}
