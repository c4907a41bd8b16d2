/*
 * Implements 'group removeuser': the user and group mixins each supply a GUID, and run passes both
 * to AppUserGroupService.removeUser.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "removeuser", description = "Remove user from the group",sortOptions = false)
public class GroupRemoveUser implements Runnable {

    @CommandLine.Mixin
    AppUserMixin appUserMixin;

    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;

    @Override
    public void run() {
        // The user mixin is declared first, yet the group GUID is still passed first, matching
        // GroupAddUser.
        AppUserGroupService.removeUser(appGroupMixin.getGuid(),appUserMixin.getGuid());
    }
}
