/*
 * Subcommand removep that removes one privilege from the role chosen through the mixin.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.Privilege;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removep", description = "Remove privilege from the role", sortOptions = false)
public class RoleRemovePrivilege implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Option(names = {"-n", "--name"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    Privilege namePrivilege;

    @Override
    public void run() {
        // The parsed Privilege is passed as text through String.valueOf. The option is required,
        // so it is never null here, and the service receives its toString text rather than the
        // text null.
        AppUserRoleService.removePrivilege(appUserRoleMixin.getGuid(), String.valueOf(namePrivilege));
    }
}
