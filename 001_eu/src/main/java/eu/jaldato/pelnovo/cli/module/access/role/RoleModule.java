/*
 * Picocli command group named role that only dispatches to its twelve subcommands. These create,
 * clone, rename, delete, show and list roles, and edit a role's privileges, contexts and root
 * access.
 */
package eu.jaldato.pelnovo.cli.module.access.role;

import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleAddPrivilege;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleChangeRootAccess;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleClone;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleCreate;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleDelete;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleDetails;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleList;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleListContext;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleRemoveContext;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleRemovePrivilege;
import eu.jaldato.pelnovo.cli.module.access.role.commands.RoleUpdate;
import eu.jaldato.pelnovo.cli.module.access.role.commands.addcontext.RoleAddContext;

import picocli.CommandLine.Command;

/**
 * Each shown subcommand that acts on an existing role takes its identifier from AppUserRoleMixin,
 * while create and list need none. A class left out of this array cannot be reached from the
 * command line.
 */
@Command(name = "role", description = "AppUser Role instances", subcommands = {
        RoleAddContext.class,
        RoleAddPrivilege.class,
        RoleCreate.class,
        RoleDelete.class,
        RoleDetails.class,
        RoleList.class,
        RoleListContext.class,
        RoleRemovePrivilege.class,
        RoleRemoveContext.class,
        RoleUpdate.class,
        RoleChangeRootAccess.class,
        RoleClone.class
})
public class RoleModule {
}
