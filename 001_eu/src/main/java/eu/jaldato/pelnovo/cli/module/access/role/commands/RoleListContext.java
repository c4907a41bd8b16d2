/*
 * Subcommand listc that calls AppUserRoleService.listContext for the role guid from the mixin. It
 * passes a headers flag that defaults to YES and a fixed false third argument.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "listc", description = "List contexts of the role", sortOptions = false)
public class RoleListContext implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // BooleanEnum.getValue turns the parsed headers option into the value the service expects.
        AppUserRoleService.listContext(appUserRoleMixin.getGuid(), BooleanEnum.getValue(headers), false);
    }
}
