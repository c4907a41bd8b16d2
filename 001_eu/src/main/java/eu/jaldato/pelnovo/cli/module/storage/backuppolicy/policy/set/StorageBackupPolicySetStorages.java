/*
 * Assigns a storage to a storage backup policy. It combines two mixins, taking the policy guid
 * from StorageBackupPolicyMixin and one storage guid from StorageMixin, and passes both to
 * StorageBackupPolicyService.setStorages.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "storages", description = "Set storages for the policy", sortOptions = false)
public class StorageBackupPolicySetStorages implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        StorageBackupPolicyService.setStorages(storageBackupPolicyMixin.getGuid(), storageMixin.getGuid());
    }
}
