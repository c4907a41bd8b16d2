package eu.jaldato.pelnovo.cli.module.access.user.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "last",
        description = "Update user last name",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class UserUpdateLastName implements Runnable {
    @Mixin
    AppUserMixin appUserMixin;
    @Option(names = {"-ln", "--last-name"}, required = true)
    String name;

    @Override
    public void run() {
        AppUserGroupService.setLastName(appUserMixin.getGuid(), name);
    }
}
