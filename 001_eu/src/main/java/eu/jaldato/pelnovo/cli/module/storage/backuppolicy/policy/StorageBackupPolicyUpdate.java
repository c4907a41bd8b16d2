package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Only the policy name can be changed with this command.
 */
@Command(name = "update", description = "Modify policy name", sortOptions = false)
public class StorageBackupPolicyUpdate implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    @Option(names = {"-n", "--new-name"}, required = true)
    String name;

    @Override
    public void run() {
        StorageBackupPolicyService.modify(storageBackupPolicyMixin.getGuid(), name);
    }
}
