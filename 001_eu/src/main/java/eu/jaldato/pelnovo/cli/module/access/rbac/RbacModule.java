/*
 * Picocli command group named os with no logic of its own; it only routes to the context-type
 * listing, privilege-type listing and credential-creation subcommands.
 */
package eu.jaldato.pelnovo.cli.module.access.rbac;

import eu.jaldato.pelnovo.cli.module.access.rbac.commands.CreateCredentials;
import eu.jaldato.pelnovo.cli.module.access.rbac.commands.RbacListContextTypes;
import eu.jaldato.pelnovo.cli.module.access.rbac.commands.RbacListPrivilegeTypes;

import picocli.CommandLine.Command;

@Command(name = "os", description = "OS credentials", subcommands = {
        RbacListContextTypes.class, RbacListPrivilegeTypes.class, CreateCredentials.class
})
public class RbacModule {
}
