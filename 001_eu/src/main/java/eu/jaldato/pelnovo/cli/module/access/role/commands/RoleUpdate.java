/*
 * Subcommand update that renames the role chosen through the mixin by passing its guid and the new
 * name to AppUserRoleService.updateRole.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "update", description = "Modify role name", sortOptions = false)
public class RoleUpdate implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    /**
     * Required, so run always has a name to pass.
     */
    @Option(names = {"-n", "--name"}, required = true, description = "New name")
    String name;

    @Override
    public void run() {
        AppUserRoleService.updateRole(appUserRoleMixin.getGuid(), name);
    }
}
