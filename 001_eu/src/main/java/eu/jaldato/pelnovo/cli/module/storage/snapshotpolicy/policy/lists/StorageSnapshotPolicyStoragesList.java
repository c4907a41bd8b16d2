/*
 * Lists the storages attached to one snapshot policy. It passes the mixin's policy GUID and a
 * header flag to StorageSnapshotPolicyService.listStorages.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "storages", description = "List storages in snapshot storage policy")
public class StorageSnapshotPolicyStoragesList implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * YES by default and NO turns headers off. BooleanEnum.getValue yields the boolean sent to the
     * service.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageSnapshotPolicyService.listStorages(storageSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
