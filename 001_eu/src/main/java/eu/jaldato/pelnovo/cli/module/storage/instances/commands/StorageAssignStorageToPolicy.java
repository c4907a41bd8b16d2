/*
 * Links a storage to a backup policy. Picocli fills both mixins from the command line, and run
 * hands the storage GUID and then the policy GUID to StorageService.assignStoragePolicy.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "ap",
        description = "Assign Storage to the policy",
        sortOptions = false)
public class StorageAssignStorageToPolicy implements Runnable {

    @Mixin
    StorageMixin storageMixin;
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    @Override
    public void run() {
        StorageService.assignStoragePolicy(storageMixin.getGuid(), storageBackupPolicyMixin.getGuid());
    }
}
