/*
 * Sets how many times a snapshot policy retries through the 'retry' subcommand. The policy guid
 * from the mixin and the required integer are passed to the service as they are.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "retry", description = "Set snapshot policy retry count", sortOptions = false)
public class SnapshotPolicyRetryCount implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * Required, and picocli fails parsing when the text is not an integer. No range check is made
     * here, so 0 or a negative number reaches the service.
     */
    @Option(names = {"-r", "--retry-count"}, required = true, description = "Snapshot retry count")
    int retryCount;

    @Override
    public void run() {
        VMSnapshotPolicyService.setRetryCount(vmSnapshotPolicyMixin.getGuid(), retryCount);
    }
}
