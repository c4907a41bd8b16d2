/*
 * Deletes a Microsoft 365 backup policy after confirmation. The guid is read once from the mixin
 * and reused for both the prompt and the delete call.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete policy")
public class Microsoft365BackupPolicyDelete implements Runnable {

    @Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @Override
    public void run() {
        String guid = microsoft365BackupPolicyMixin.getGuid();
        // Unlike the tape delete command, the prompt here shows only the bare guid. Nothing is
        // deleted unless confirmDeletion returns true.
        if (DeletionConfirmation.confirmDeletion(guid)) {
            Microsoft365BackupPolicyService.delete(guid);
        }
    }
}
