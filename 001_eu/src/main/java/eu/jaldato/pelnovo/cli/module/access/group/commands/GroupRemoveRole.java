/*
 * Implements 'group removerole': the group and role mixins each supply a GUID, and run passes both
 * to AppUserGroupService.removeRole.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "removerole", description = "Remove role from the group",sortOptions = false)
public class GroupRemoveRole implements Runnable{

    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;

    @CommandLine.Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Override
    public void run() {
        // Group GUID first, then role GUID, the same order GroupAddRole uses.
        AppUserGroupService.removeRole(appGroupMixin.getGuid(), appUserRoleMixin.getGuid());
    }
}
