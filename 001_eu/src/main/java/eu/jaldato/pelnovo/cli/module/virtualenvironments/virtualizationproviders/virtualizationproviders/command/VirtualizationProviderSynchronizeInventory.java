/*
 * Implements vp sync, which hands the provider GUID from the shared mixin to the service's
 * synchronize call and takes no other input.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine;

/**
 * The @|fg(226) ...|@ text is picocli ANSI markup: the usage hint is drawn in color 226 of the
 * 256-color palette when the terminal supports it.
 */
@CommandLine.Command(
        name = "sync",
        description = "Synchronize Virtual Provider inventory @|fg(226) (-vpg <GUID> | -vpn <NAME>)|@"
)
public class VirtualizationProviderSynchronizeInventory implements Runnable {

    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    @Override
    public void run() {
        VirtualizationProvidersService.synchronize(virtualizationProvidersMixin.getGuid());
    }
}
