/*
 * Picocli subcommand that assigns one or more storages, given by GUID, to the policy picked
 * through the policy mixin, forwarding the whole set to the service in one call.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import java.util.Set;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "assign", description = "Assign Storages to the policy", sortOptions = false)
public class StorageSnapshotPolicyAssignStorages implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Picocli splits the single argument on commas, so -s a,b,a yields the set of a and b, with
     * duplicates collapsed.
     */
    @Option(names = {"-s", "--storages-guid"}, required = true, split = ",", description = "GUID,...,GUID (No spaces)")
    Set<String> storages;

    @Override
    public void run() {
        StorageSnapshotPolicyService.assignStorages(storageSnapshotPolicyMixin.getGuid(), storages);
    }
}
