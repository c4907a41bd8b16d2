/*
 * Sets a new password for the user picked by AppUserMixin. The password comes from -p or, when
 * that is missing, from an interactive prompt, and is sent with the GUID to
 * AppUserService.updatePassword.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserService;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "password",
        description = "Update user password",
        sortOptions = false
)
public class UserUpdatePassword implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-p", "--password"}, description = "New user password. You can skip this option if you don't " +
            "want to show password in console")
    String password;

    @Override
    public void run() {
        // Null and empty both fall back to the prompt; if the prompt yields null, the command
        // returns without updating.
        if(password == null || password.isEmpty()) {
            password = CommandLineUtil.askForPassword();
            if(password == null) {
                return;
            }
        }
        AppUserService.updatePassword(appUserMixin.getGuid(), password);
    }
}
