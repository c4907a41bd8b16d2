/*
 * Links a storage to a snapshot policy. asp mirrors ap but takes the snapshot policy mixin, and it
 * calls StorageService.assignSnapshotPolicy with the storage GUID first and the policy GUID
 * second.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "asp",
        description = "Assign Storage to the snapshot policy",
        sortOptions = false)
public class StorageAssignStorageToSnapshotPolicy implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Override
    public void run() {
        StorageService.assignSnapshotPolicy(storageMixin.getGuid(), storageSnapshotPolicyMixin.getGuid());
    }
}
