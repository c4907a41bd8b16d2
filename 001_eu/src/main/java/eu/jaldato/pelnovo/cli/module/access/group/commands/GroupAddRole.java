/*
 * Implements 'group addrole': the group and role mixins each supply a GUID, and run passes both to
 * AppUserGroupService.addRole.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "addrole", description = "Add role to the group",sortOptions = false)
public class GroupAddRole implements Runnable{

    @CommandLine.Mixin
    AppUserRoleMixin appUserRoleMixin;

    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;

    @Override
    public void run() {
        // Group GUID first, then role GUID, the same order GroupRemoveRole uses.
        AppUserGroupService.addRole(appGroupMixin.getGuid(), appUserRoleMixin.getGuid());
    }
}
