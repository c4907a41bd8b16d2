/*
 * Assigns one or more virtual machines to a single VM backup policy. The VM identifiers come from
 * VirtualMachineMixin and the policy from VMBackupPolicyMixin.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VirtualMachineMixin;
import eu.jaldato.pelnovo.core.cliservices.VirtualMachineService;

import picocli.CommandLine;

@CommandLine.Command(name = "policy",
        description = "Assign VM to the policy. Virtual machine guid or name can be specified multiple times. [-vg=guid1 -vg=guid2...]",
        sortOptions = false)
public class VMAssignPolicy implements Runnable {

    @CommandLine.Mixin
    VirtualMachineMixin virtualMachineMixin;

    @CommandLine.Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Override
    public void run() {
        // getGuids collects every VM given by repeated options, so all of them are assigned to the
        // one policy GUID in a single call.
        VirtualMachineService.assignVmPolicy(virtualMachineMixin.getGuids(), vmBackupPolicyMixin.getGuid());
    }
}
