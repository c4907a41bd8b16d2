/*
 * Picocli subcommand full that starts a full backup under a backup policy for one storage.
 * Priority defaults to 50 through PriorityConverter, while the retry count has no default and must
 * be given. The single storage GUID from the mixin is wrapped in a one-element list for the
 * service.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "full",
        description = "Run full backup for selected policy",
        sortOptions = false)
public class StorageBackupPolicyRunFull implements Runnable {
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;
    @Option(names = {"-r", "--retry-count"}, required = true, description = "")
    int retryCount;
    @Mixin
    StorageMixin storageMixin;

    @Override
    public void run() {
        // List.of rejects null elements, so a null storage GUID would throw NullPointerException
        // here before the service is reached.
        StorageBackupPolicyService.runFullBackupFromPolicy(storageBackupPolicyMixin.getGuid(), priority.getPriority(), retryCount, List.of(storageMixin.getGuid()));
    }
}
