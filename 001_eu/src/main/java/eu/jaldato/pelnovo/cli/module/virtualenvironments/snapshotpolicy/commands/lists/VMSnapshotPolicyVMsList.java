/*
 * Lists the virtual machines assigned to one snapshot policy through the 'vms' subcommand. It
 * combines the policy guid from the mixin with the headers choice.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "vms", description = "List VMs in the policy")
public class VMSnapshotPolicyVMsList implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * Defaults to YES, so the table has headers unless NO is given.
     */
    @Option(names = {"-h", "--headers"},  defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Unlike the policy and rule listings, this service call takes only the guid and the
        // header flag.
        VMSnapshotPolicyService.listVMs(vmSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
