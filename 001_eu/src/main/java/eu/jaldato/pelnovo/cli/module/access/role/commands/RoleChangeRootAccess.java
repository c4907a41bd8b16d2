/*
 * Subcommand root that sets a role's system-level root access flag. It converts the required
 * BooleanEnum option through BooleanEnum.getValue, then calls AppUserRoleService.changeRootAccess
 * with the role guid.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "root", description = "Modify role system access privileges", sortOptions = false)
public class RoleChangeRootAccess implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    /**
     * Required, so run never sees this option unset; only BooleanEnum constant names are accepted.
     */
    @Option(names = {"-a", "--root-access"}, required = true,
            description = "System level root access")
    BooleanEnum rootAccess;

    @Override
    public void run() {
        AppUserRoleService.changeRootAccess(appUserRoleMixin.getGuid(), BooleanEnum.getValue(rootAccess));
    }
}
