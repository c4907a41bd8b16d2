/*
 * Turns a user's activation state on or off. The required -a value, YES or NO, is converted
 * through BooleanEnum.getValue and sent with the user's GUID to
 * AppUserGroupService.changeActiveState.
 */
package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "active",
        description = "Update user activation state",
        sortOptions = false
)
public class UserSetActive implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    /**
     * The option is required, so picocli refuses to run the command without it.
     */
    @Option(names = {"-a", "--active"},
            required = true,
            description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        AppUserGroupService.changeActiveState(appUserMixin.getGuid(), BooleanEnum.getValue(active));
    }
}
