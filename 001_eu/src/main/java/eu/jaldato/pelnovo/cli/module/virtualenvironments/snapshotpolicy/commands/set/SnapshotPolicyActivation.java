/*
 * Turns a snapshot policy on or off through the 'activation' subcommand. It takes the policy guid
 * from the mixin and converts the required YES or NO option into a boolean for the service.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "activation", description = "Set policy activation state", sortOptions = false)
public class SnapshotPolicyActivation implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * Required, so picocli rejects the command before run() if -a is missing. Values are limited
     * to the BooleanEnum constants.
     */
    @Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        // For example, -a NO becomes the boolean passed to the service as the new state.
        VMSnapshotPolicyService.setActivationState(vmSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(active));
    }
}
