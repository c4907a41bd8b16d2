/*
 * Prints the details of one user by passing the GUID from AppUserMixin straight to
 * AppUserService.details; the command adds no options or checks of its own.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Show user details",
        sortOptions = false
)
public class UserDetails implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;

    @Override
    public void run() {
        AppUserService.details(appUserMixin.getGuid());
    }
}
