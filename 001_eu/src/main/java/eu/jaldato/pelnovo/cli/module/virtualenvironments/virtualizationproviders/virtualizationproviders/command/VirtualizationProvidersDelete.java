/*
 * Implements vp delete, which asks for confirmation before it passes the provider GUID to the
 * service's delete call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualizationProvidersMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import picocli.CommandLine;

@CommandLine.Command(
        name = "delete",
        description = "Delete Virtual Provider"
)
public class VirtualizationProvidersDelete implements Runnable {

    @CommandLine.Mixin
    VirtualizationProvidersMixin virtualizationProvidersMixin;

    @Override
    public void run() {
        // The service is reached only when confirmDeletion returns true; any other result ends the
        // command without deleting anything.
        if (DeletionConfirmation.confirmDeletion("virtual provider")) {
            VirtualizationProvidersService.delete(virtualizationProvidersMixin.getGuid());
        }
    }
}
