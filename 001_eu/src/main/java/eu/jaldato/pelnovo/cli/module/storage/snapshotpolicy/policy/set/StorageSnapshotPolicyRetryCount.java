/*
 * Sets how many times a storage snapshot policy retries by sending the mixin's GUID and the -r
 * count to setRetryCount.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "retry", description = "Set snapshot policy retry count", sortOptions = false)
public class StorageSnapshotPolicyRetryCount implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * picocli parses the text as an int, so non-numeric text fails before run. A value such as 3
     * is passed on unchanged.
     */
    @Option(names = {"-r", "--retry-count"}, required = true, description = "Snapshot retry count")
    int retryCount;

    @Override
    public void run() {
        StorageSnapshotPolicyService.setRetryCount(storageSnapshotPolicyMixin.getGuid(), retryCount);
    }
}
