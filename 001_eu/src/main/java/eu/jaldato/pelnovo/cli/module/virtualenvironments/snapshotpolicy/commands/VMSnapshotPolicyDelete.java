/*
 * Deletes the snapshot policy selected by the mixin, but only after the deletion prompt returns
 * true.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete", description = "Delete policy")
public class VMSnapshotPolicyDelete implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    @Override
    public void run() {
        // On a negative answer, nothing is called and the command ends silently.
        if (DeletionConfirmation.confirmDeletion("policy")) {
            VMSnapshotPolicyService.delete(vmSnapshotPolicyMixin.getGuid());
        }
    }
}
