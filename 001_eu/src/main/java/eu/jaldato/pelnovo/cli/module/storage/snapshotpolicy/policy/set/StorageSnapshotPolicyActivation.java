/*
 * Turns a storage snapshot policy on or off. The policy GUID from the mixin and the required -a
 * value go to setActivationState, with -a made boolean by BooleanEnum.getValue.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "activation", description = "Set policy activation state", sortOptions = false)
public class StorageSnapshotPolicyActivation implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Required and without a default, so picocli rejects the command before run when -a is
     * missing.
     */
    @Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        StorageSnapshotPolicyService.setActivationState(storageSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(active));
    }
}
