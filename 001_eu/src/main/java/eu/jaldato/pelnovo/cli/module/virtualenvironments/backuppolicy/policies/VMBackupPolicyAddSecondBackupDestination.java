/*
 * Picocli "secondary" subcommand that attaches a secondary backup destination to a policy rule. It
 * pairs the rule GUID from the rule mixin with the destination GUID from the destination mixin and
 * passes both to VMBackupPolicyService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "secondary", description = "Add secondary backup destination to selected policy", sortOptions = false)
public class VMBackupPolicyAddSecondBackupDestination implements Runnable {

    @Mixin
    VMBackupPolicyRuleMixin vmBackupPolicyRuleMixin;

    @Mixin
    BackupDestinationMixin backupDestinationMixin;

    @Override
    public void run() {
        // The rule GUID comes first and the destination GUID second, and run() itself does not
        // validate either one.
        VMBackupPolicyService.addSecondaryBackupDestinationToRule(vmBackupPolicyRuleMixin.getGuid(), backupDestinationMixin.getGuid());
    }
}
