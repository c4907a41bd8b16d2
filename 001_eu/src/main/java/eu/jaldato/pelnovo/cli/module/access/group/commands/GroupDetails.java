/*
 * Implements 'group details': the group GUID comes from the group mixin and goes to
 * AppUserGroupService.details, and this class prints nothing itself.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Show group details",sortOptions = false)
public class GroupDetails implements Runnable{

    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;

    @Override
    public void run() {
        AppUserGroupService.details(appGroupMixin.getGuid());
    }
}
