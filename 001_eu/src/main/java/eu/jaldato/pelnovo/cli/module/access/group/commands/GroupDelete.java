/*
 * Implements 'group delete', removing the group picked through the group mixin after the user
 * confirms.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete group",sortOptions = false)
public class GroupDelete implements Runnable{


    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;


    @Override
    public void run() {
        // Deletion runs only when confirmDeletion returns true; otherwise run ends with no service
        // call.
        if (DeletionConfirmation.confirmDeletion("user group")) {
            AppUserGroupService.delete(appGroupMixin.getGuid());
        }
    }
}
