/*
 * Picocli "delete" subcommand that removes a backup policy chosen through the policy mixin. It
 * deletes only after a confirmation prompt succeeds.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete policy @|fg(226) (-g <GUID> | -n <NAME>) |@")
public class VMBackupPolicyDelete implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Override
    public void run() {
        // When confirmDeletion returns false, run() ends without calling the service and without
        // printing anything here.
        if(DeletionConfirmation.confirmDeletion("policy")){
            VMBackupPolicyService.delete(vmBackupPolicyMixin.getGuid());
        }
    }
}
