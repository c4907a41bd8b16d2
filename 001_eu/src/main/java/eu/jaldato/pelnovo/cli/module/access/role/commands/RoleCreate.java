/*
 * Subcommand create that builds a role from a name, an optional description, a root-access flag
 * and a privilege list. It passes these straight to AppUserRoleService.create.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.Privilege;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create role", sortOptions = false)
public class RoleCreate implements Runnable {
    @Option(names = {"-n", "--name"}, required = true, description = "New role name")
    String newRoleName;

    @Option(names = {"-d", "--description"}, description = "New role description")
    String description;

    /**
     * Defaults to YES, so a new role gets system-level access unless another BooleanEnum value is
     * given.
     */
    @Option(names = {"-sl", "--system-level"}, description = "This action will clear the privilege context tree",
            defaultValue = "YES")
    BooleanEnum isRootAccess;

    /**
     * Optional; privileges stays null when -p is absent, and the service receives that null.
     */
    @Option(names = {"-p", "--privilege"}, split = ",", description = "Role privileges. Split with ',' (with no spaces) or" +
            " specified multiple times [-p=PRIVILEGE1 -p=PRIVILEGE2...]")
    List<Privilege> privileges;

    @Override
    public void run() {
        AppUserRoleService.create(newRoleName, description, BooleanEnum.getValue(isRootAccess), privileges);
    }
}
