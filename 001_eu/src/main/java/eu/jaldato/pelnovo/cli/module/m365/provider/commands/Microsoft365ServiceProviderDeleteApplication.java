/*
 * "delete-app" command that removes an application from a Microsoft 365 service provider after
 * confirmation. Its GUID is read from Microsoft365ProviderApplicationMixin instead of the provider
 * mixin that the other provider commands use.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365ProviderApplicationMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete-app", description = "Delete application from microsoft 365 service provider")
public class Microsoft365ServiceProviderDeleteApplication implements Runnable {

    @Mixin
    Microsoft365ProviderApplicationMixin microsoft365ProviderApplicationMixin;

    @Override
    public void run() {
        // The delete call sits inside this branch, so a declined confirmation skips it entirely.
        if (DeletionConfirmation.confirmDeletion("application in microsoft 365 service provider")) {
            Microsoft365ProviderService.deleteApplication(microsoft365ProviderApplicationMixin.getGuid());
        }
    }
}
