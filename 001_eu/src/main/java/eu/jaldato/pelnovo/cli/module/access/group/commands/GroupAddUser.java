/*
 * Implements 'group adduser': the group and user mixins each supply a GUID, and run hands them to
 * AppUserGroupService.addUser.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.cli.mixincommands.AppUserMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "adduser", description = "Add user to the group",sortOptions = false)
public class GroupAddUser implements Runnable {

    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;

    @CommandLine.Mixin
    AppUserMixin appUserMixin;

    @Override
    public void run() {
        // Group GUID first, then user GUID, matching the order in GroupRemoveUser.
        AppUserGroupService.addUser(appGroupMixin.getGuid(), appUserMixin.getGuid());
    }
}
