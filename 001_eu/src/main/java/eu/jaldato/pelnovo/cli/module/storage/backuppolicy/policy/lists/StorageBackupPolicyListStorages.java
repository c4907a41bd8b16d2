/*
 * Lists the storages assigned to one backup policy. The policy guid comes from the options that
 * StorageBackupPolicyMixin adds, and the headers choice goes through BooleanEnum.getValue. Both
 * are then passed to StorageBackupPolicyService.listAssignedStorages.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "storage", description = "List storages assigned to a policy")
public class StorageBackupPolicyListStorages implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    /**
     * Without -h the value is YES, so the header row is requested by default.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageBackupPolicyService.listAssignedStorages(storageBackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
