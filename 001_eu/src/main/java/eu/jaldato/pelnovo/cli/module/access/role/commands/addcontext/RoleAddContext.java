package eu.jaldato.pelnovo.cli.module.access.role.commands.addcontext;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.enums.InstancePrivilegeType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Adds the instance of the given context type to the role. "vc access os con" lists the types.
 */
@Command(name = "context", description = "Add context to the role", sortOptions = false)
public class RoleAddContext implements Runnable {
    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Option(names = {"-i", "--instance"}, required = true, description = "Instance guid")
    String instanceGuid;

    @Option(names = {"-t", "--type"}, required = true, description = "Context type: ${COMPLETION-CANDIDATES}")
    InstancePrivilegeType type;

    @Override
    public void run() {
        AppUserRoleService.addContextToRule(appUserRoleMixin.getGuid(), instanceGuid, type);
    }
}
