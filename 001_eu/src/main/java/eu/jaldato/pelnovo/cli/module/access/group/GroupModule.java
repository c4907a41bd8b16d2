/*
 * Nests the group subcommands under 'group' and has no behavior of its own. Each listed class
 * parses its own options or mixins and delegates to one static AppUserGroupService method.
 */
package eu.jaldato.pelnovo.cli.module.access.group;

import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupAddRole;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupAddUser;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupCreate;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupDelete;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupDetails;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupList;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupRemoveRole;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupRemoveUser;
import eu.jaldato.pelnovo.cli.module.access.group.commands.GroupUpdate;

import picocli.CommandLine;

/**
 * This array is the registration point: a group command class must be listed here to be reachable
 * as 'group <name>' through this annotation.
 */
@CommandLine.Command(name = "group",
        description = "AppUser Group instances",
        subcommands = {
                GroupAddRole.class,
                GroupAddUser.class,
                GroupCreate.class,
                GroupDelete.class,
                GroupDetails.class,
                GroupList.class,
                GroupRemoveRole.class,
                GroupRemoveUser.class,
                GroupUpdate.class,
})
public class GroupModule {
}
