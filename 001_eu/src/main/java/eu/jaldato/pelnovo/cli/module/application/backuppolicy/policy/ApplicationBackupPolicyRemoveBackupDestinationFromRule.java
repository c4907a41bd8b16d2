/*
 * Handles "removebd": takes a policy GUID and a backup destination GUID from two mixins and asks
 * the service to detach that destination.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import io.swagger.client.model.AppRuleBackupDestinationRequest;

import picocli.CommandLine;

@CommandLine.Command(name = "removebd", description = " Remove backup destination from the VM policy", sortOptions = false)
public class ApplicationBackupPolicyRemoveBackupDestinationFromRule implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    @CommandLine.Mixin BackupDestinationMixin backupDestinationMixin;
    /**
     * Required and parsed against the generated client's RoleTypeEnum constants, whose names
     * picocli substitutes into the help text through ${COMPLETION-CANDIDATES}.
     */
    @CommandLine.Option(names = {"-r", "--role"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}") AppRuleBackupDestinationRequest.RoleTypeEnum role;

    @Override
    public void run() {
        ApplicationBackupPolicyService.removeBackupDestination(applicationBackupPolicyMixin.getGuid(), backupDestinationMixin.getGuid());
    }
}
