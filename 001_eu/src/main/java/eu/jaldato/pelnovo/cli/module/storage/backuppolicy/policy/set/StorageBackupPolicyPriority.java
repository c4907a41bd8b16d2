/*
 * Sets the backup task priority of one storage backup policy. The -p text is turned into a
 * Priority by PriorityConverter, and run passes its getPriority value with the guid from
 * StorageBackupPolicyMixin to StorageBackupPolicyService.setPriority.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "priority", description = "Set policy's backup task priority", sortOptions = false)
public class StorageBackupPolicyPriority implements Runnable {
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    /**
     * Not required. When -p is absent, picocli converts the default "50" through
     * PriorityConverter, so priority is still built and run can read it.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority in this policy", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        StorageBackupPolicyService.setPriority(storageBackupPolicyMixin.getGuid(), priority.getPriority());
    }
}
