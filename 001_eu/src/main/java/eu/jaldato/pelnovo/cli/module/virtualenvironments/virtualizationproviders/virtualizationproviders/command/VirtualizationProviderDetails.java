/*
 * Implements vp details by passing the GUID from the shared provider mixin to the service's
 * showDetails call; the command has no options of its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "details",
        description = "Virtualization Provider details"
)
public class VirtualizationProviderDetails implements Runnable {

    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    @Override
    public void run() {
        VirtualizationProvidersService.showDetails(virtualizationProvidersMixin.getGuid());
    }
}
