/*
 * Sets the backup task priority of a storage snapshot policy. PriorityConverter builds a Priority
 * from the option text, and its getPriority value is sent with the policy GUID to
 * StorageSnapshotPolicyService.setPriority.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.set;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "priority", description = "Set policy's backup task priority", sortOptions = false)
public class StorageSnapshotPolicyPriority implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Optional. When it is omitted, picocli passes the default text "50" through PriorityConverter
     * as well, so run gets a Priority built from 50 rather than null.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        StorageSnapshotPolicyService.setPriority(storageSnapshotPolicyMixin.getGuid(), priority.getPriority());
    }
}
