/*
 * Sets whether a storage snapshot policy auto-removes VMs that are no longer present. It uses the
 * mixin's GUID and the required YES/NO option.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removal", description = "Set auto-removal of non-present VMs flag", sortOptions = false)
public class StorageSnapshotPolicyAutoRemovalNonPresent implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Required and without a default, so run always gets a parsed value here.
     */
    @Option(names = {"-a", "--auto"}, required = true, description = "YES or NO")
    BooleanEnum auto;

    @Override
    public void run() {
        // BooleanEnum.getValue turns the option into the boolean that setAutoRemoveNonPresent
        // expects.
        StorageSnapshotPolicyService.setAutoRemoveNonPresent(storageSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(auto));
    }
}
