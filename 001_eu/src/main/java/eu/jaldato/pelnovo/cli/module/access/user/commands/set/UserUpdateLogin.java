/*
 * Replaces a user's login by sending the required -l value and the GUID from AppUserMixin to
 * AppUserGroupService.setLogin; no format check happens here.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * The '*' marker flags required options such as --login in the usage help.
 */
@Command(name = "login",
        description = "Update user login",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class UserUpdateLogin implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-l", "--login"}, required = true)
    String login;

    @Override
    public void run() {
        AppUserGroupService.setLogin(appUserMixin.getGuid(), login);
    }
}
