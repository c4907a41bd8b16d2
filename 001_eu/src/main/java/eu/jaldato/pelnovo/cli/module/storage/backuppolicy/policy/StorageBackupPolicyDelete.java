/*
 * Picocli subcommand delete that removes the backup policy named by the mixin's GUID, but only
 * after the user confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete policy")
public class StorageBackupPolicyDelete implements Runnable{
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    @Override
    public void run() {
        // When confirmation is refused the method returns without calling the service or printing
        // anything here.
        if(DeletionConfirmation.confirmDeletion("backup policy")) {
            StorageBackupPolicyService.delete(storageBackupPolicyMixin.getGuid());
        }
    }
}
