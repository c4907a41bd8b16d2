/*
 * Subcommand delete that removes the role chosen through the mixin.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete role", sortOptions = false)
public class RoleDelete implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Override
    public void run() {
        // DeletionConfirmation.confirmDeletion is asked first. The delete call is made only when
        // it returns true; otherwise run ends without deleting.
        if (DeletionConfirmation.confirmDeletion("user role"))
            AppUserRoleService.delete(appUserRoleMixin.getGuid());
    }
}
