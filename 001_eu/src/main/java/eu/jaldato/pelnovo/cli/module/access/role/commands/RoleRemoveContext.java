/*
 * Subcommand removec that detaches one context, named by the instance guid, from the role chosen
 * through the mixin via AppUserRoleService.removeContext.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removec", description = "Remove context from the role", sortOptions = false)
public class RoleRemoveContext implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    /**
     * Required, so the service always receives both the role guid and an instance guid.
     */
    @Option(names = {"-i", "--instance"}, required = true)
    String instanceGuid;

    @Override
    public void run() {
        AppUserRoleService.removeContext(appUserRoleMixin.getGuid(), instanceGuid);
    }
}
