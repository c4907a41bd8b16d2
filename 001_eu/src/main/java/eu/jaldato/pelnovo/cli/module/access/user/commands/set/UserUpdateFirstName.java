package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "first",
        description = "Update user first name",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class UserUpdateFirstName implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-n", "--first-name"}, required = true)
    String name;

    @Override
    public void run() {
        AppUserGroupService.setFirstName(appUserMixin.getGuid(), name);
    }
}
