/*
 * Picocli subcommand that prints the details of the policy selected through the shared policy
 * mixin, handing its GUID to the service's showDetails and adding no logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show details")
public class StorageSnapshotPolicyDetails implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Override
    public void run() {
        StorageSnapshotPolicyService.showDetails(storageSnapshotPolicyMixin.getGuid());
    }
}
