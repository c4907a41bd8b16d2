/*
 * Shows the details of the selected snapshot policy, by passing the mixin's GUID to
 * VMSnapshotPolicyService.showDetails.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show details")
public class VMSnapshotPolicyDetails implements Runnable {
    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    @Override
    public void run() {
        VMSnapshotPolicyService.showDetails(vmSnapshotPolicyMixin.getGuid());
    }
}
