/*
 * Picocli subcommand that combines two mixins, one giving the policy GUID and one the backup
 * destination GUID, and hands both to ApplicationBackupPolicyService.setPrimaryBackupDestination
 * when run.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy.sets;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "bd", description = "Set primary backup destination for the VM policy", sortOptions = false)
public class ApplicationBackupPolicySetBackupDestinationForVM implements Runnable{

    @Mixin
    ApplicationBackupPolicyMixin applicationBackupPolicyMixin;

    @Mixin
    BackupDestinationMixin backupDestinationMixin;

    @Override
    public void run() {
        // Argument order matters: the policy GUID goes first and the destination GUID second.
        ApplicationBackupPolicyService.setPrimaryBackupDestination(applicationBackupPolicyMixin.getGuid(), backupDestinationMixin.getGuid());
    }
}
