/*
 * Picocli subcommand that deletes the policy selected through the policy mixin, but only after the
 * user confirms the deletion.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete policy")
public class StorageSnapshotPolicyDelete implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Override
    public void run() {
        // The service delete runs only when the confirmation returns true; a declined prompt ends
        // the command without further action from this class.
        if(DeletionConfirmation.confirmDeletion("snapshot policy")) {
            StorageSnapshotPolicyService.delete(storageSnapshotPolicyMixin.getGuid());
        }
    }
}
