/*
 * Subcommand details that has no options beyond the mixin and passes the role guid to
 * AppUserRoleService.showDetails.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show role details", sortOptions = false)
public class RoleDetails implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Override
    public void run() {
        AppUserRoleService.showDetails(appUserRoleMixin.getGuid());
    }
}
