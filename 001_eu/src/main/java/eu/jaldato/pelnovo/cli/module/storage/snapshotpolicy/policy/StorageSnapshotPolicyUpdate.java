/*
 * Picocli subcommand that renames the policy selected through the policy mixin, passing its GUID
 * and the required new name to the service's modify call.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "update", description = "Modify policy name", sortOptions = false)
public class StorageSnapshotPolicyUpdate implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Holds the new name only; the current name is never read, since the policy is found by GUID
     * alone.
     */
    @Option(names = {"-n", "--new-name"}, required = true)
    String name;

    @Override
    public void run() {
        StorageSnapshotPolicyService.modify(storageSnapshotPolicyMixin.getGuid(), name);
    }
}
