/*
 * Sets whether a snapshot policy removes virtual machines that are no longer present, through the
 * 'removal' subcommand. The required YES or NO option becomes a boolean for the service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removal", description = "Set auto-removal of non-present VMs flag", sortOptions = false)
public class SnapshotPolicyAutoRemovalNonPresent implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * Required, so run() is only reached when -a has been given a valid BooleanEnum value.
     */
    @Option(names = {"-a", "--auto"}, required = true, description = "YES or NO")
    BooleanEnum auto;

    @Override
    public void run() {
        // The policy guid from the mixin and the converted flag are the only values passed on.
        VMSnapshotPolicyService.setAutoRemoveNonPresent(vmSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(auto));
    }
}
