/*
 * Implements 'group create', taking the group name as the single positional parameter and passing
 * it to AppUserGroupService.create.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import picocli.CommandLine;

@CommandLine.Command(name = "create",
        description = "Create group @|fg(226) <NAME> |@",sortOptions = false)
public class GroupCreate implements Runnable{
    @CommandLine.Parameters
    String name;

    @Override
    public void run() {
        AppUserGroupService.create(name);
    }

}
