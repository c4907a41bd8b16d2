/*
 * Handles "secondary": reads a policy rule GUID and a backup destination GUID from two shared
 * option mixins and hands both to the policy service, which attaches the destination to that rule.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "secondary", description = "Add secondary backup destination to selected policy", sortOptions = false)
public class ApplicationBackupPolicyAddBackupDestinationToRule implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyRuleMixin applicationBackupPolicyRuleMixin;
    @CommandLine.Mixin BackupDestinationMixin backupDestinationMixin;

    @Override
    public void run() {
        // The rule mixin, not the policy mixin, supplies the first GUID, so the target is one rule
        // rather than a whole policy.
        ApplicationBackupPolicyService.addBackupDestination(applicationBackupPolicyRuleMixin.getGuid(), backupDestinationMixin.getGuid());
    }
}
