/*
 * Switches whether a user sees the UI tour after login. The required -t value, YES or NO, goes
 * through BooleanEnum.getValue and is sent with the user's GUID to
 * AppUserGroupService.setTourActivation.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "tour",
        description = "Update user UI tour after login",
        sortOptions = false
)
public class UserUpdateUITourAfterLogin implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-t", "--tour-enabled"}, required = true)
    BooleanEnum tourEnabled;

    @Override
    public void run() {
        AppUserGroupService.setTourActivation(appUserMixin.getGuid(), BooleanEnum.getValue(tourEnabled));
    }
}
