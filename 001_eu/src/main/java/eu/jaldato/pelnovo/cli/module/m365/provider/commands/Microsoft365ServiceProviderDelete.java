/*
 * "delete" command that asks for confirmation and deletes the service provider whose GUID the
 * mixin supplies only if the user agrees.
 */
package eu.jaldato.pelnovo.cli.module.m365.provider.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365ProviderMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete microsoft 365 service provider", sortOptions = false)
public class Microsoft365ServiceProviderDelete implements Runnable {

    @Mixin
    Microsoft365ProviderMixin microsoft365ProviderMixin;

    @Override
    public void run() {
        // When confirmDeletion returns false, the service is not called and the command ends
        // without doing anything else.
        if (DeletionConfirmation.confirmDeletion("microsoft 365 service provider")) {
            Microsoft365ProviderService.deleteServiceProvider(microsoft365ProviderMixin.getGuid());
        }
    }
}
