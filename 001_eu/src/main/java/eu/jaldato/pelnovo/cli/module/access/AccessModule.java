/*
 * Holds no code of its own; it only nests the user, group, role and RBAC subcommands under the
 * name 'access'.
 */
package eu.jaldato.pelnovo.cli.module.access;

import eu.jaldato.pelnovo.cli.module.access.group.GroupModule;
import eu.jaldato.pelnovo.cli.module.access.rbac.RbacModule;
import eu.jaldato.pelnovo.cli.module.access.role.RoleModule;
import eu.jaldato.pelnovo.cli.module.access.user.UserModule;

import picocli.CommandLine;

@CommandLine.Command(name = "access",
description = "@|bold ACCESS MANAGEMENT |@",
        subcommands = {UserModule.class,
                GroupModule.class,
                RoleModule.class,
                RbacModule.class,
                })
public class AccessModule {
}
