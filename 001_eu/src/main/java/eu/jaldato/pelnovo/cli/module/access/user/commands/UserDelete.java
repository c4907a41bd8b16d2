/*
 * Deletes the user chosen through the AppUserMixin options, but only after
 * DeletionConfirmation.confirmDeletion returns true for the "user" prompt. Otherwise run exits
 * without calling the service.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.AppUserService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete user",
        sortOptions = false
)
public class UserDelete implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;

    @Override
    public void run() {
        if(DeletionConfirmation.confirmDeletion("user")) {
            AppUserService.delete(appUserMixin.getGuid());
        }
    }
}
