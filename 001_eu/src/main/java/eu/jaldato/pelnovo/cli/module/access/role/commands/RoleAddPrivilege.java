/*
 * Subcommand privilege that adds privileges to the role chosen through the mixin by passing its
 * guid and the parsed list to AppUserRoleService.addPrivilegeToRule.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.Privilege;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "privilege", description = "Add privilege to role", sortOptions = false)
public class RoleAddPrivilege implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    /**
     * The option is not required, so privileges is null when -p is omitted; -p=A,B and -p=A -p=B
     * both yield [A, B].
     */
    @Option(names = {"-p", "--privilege"}, required = false, split = ",", description = "Role privileges. Split with ',' " +
            "(with no spaces) or specified multiple times [-p=PRIVILEGE1 -p=PRIVILEGE2...]")
    List<Privilege> privileges;

    @Override
    public void run() {
        AppUserRoleService.addPrivilegeToRule(appUserRoleMixin.getGuid(), privileges);
    }
}
