/*
 * Unassigns virtual machines from snapshot policies through a picocli subcommand. It collects the
 * VM guids through the shared mixin and hands the whole collection to the snapshot policy service
 * in one call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "unassign", description = "Unassign VMs from the policy. Virtual machine guid or name can be specified multiple times. [-vg=guid1 -vg=guid2...]", sortOptions = false)
public class VMSnapshotPolicyUnassignVMs implements Runnable {

    @Mixin
    VirtualMachineMixin virtualMachineMixin;

    @Override
    public void run() {
        // Only the guids from the repeatable VM option are passed on; this command reads no other
        // option.
        VMSnapshotPolicyService.unassignVMs(virtualMachineMixin.getGuids());
    }
}
