/*
 * Handles "delete": asks the user to confirm and deletes the selected backup policy only on a yes
 * answer.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete", description = "Delete application backup policy", sortOptions = false)
public class ApplicationBackupPolicyDelete implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;

    @Override
    public void run() {
        // The prompt runs before any service call; when it returns false the command ends without
        // output from this class.
        boolean delete = DeletionConfirmation.confirmDeletion("backup policy");
        if (delete) ApplicationBackupPolicyService.deleteAppBackupPolicy(applicationBackupPolicyMixin.getGuid());
    }
}
