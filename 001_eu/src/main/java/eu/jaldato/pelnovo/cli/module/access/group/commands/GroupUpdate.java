/*
 * Implements 'group update', renaming the group chosen through the group mixin to the -n/--name
 * value via AppUserGroupService.modify.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppGroupMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "update", description = "Add role to the group @|fg(226) (-gg <GUID> | -gn <NAME>) -n <NAME> |@",sortOptions = false)
public class GroupUpdate implements Runnable {


    @CommandLine.Mixin
    AppGroupMixin appGroupMixin;

    /**
     * Required, so picocli rejects the command before run when -n is absent.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true)
    String name;

    @Override
    public void run() {
        AppUserGroupService.modify(appGroupMixin.getGuid(), name);

    }
}
