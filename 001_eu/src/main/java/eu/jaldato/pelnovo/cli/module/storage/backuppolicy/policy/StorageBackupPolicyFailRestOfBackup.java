/*
 * Picocli subcommand fail that sets the fail-rest-of-backup behaviour of a backup policy for
 * either its store or its export tasks. It sends the policy GUID, the chosen type, a percent of
 * already failed tasks and an on or off flag to the service in one call.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "fail",
        description = "Fails rest of the backup tasks",
        sortOptions = false)
public class StorageBackupPolicyFailRestOfBackup implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    @Option(names = {"-t", "--type"},
            required = true,
            description = "Type: ${COMPLETION-CANDIDATES}")
    ExportOrStoreEnum exportOrStore;

    @Option(names = {"-a", "--active"},
            required = true,
            description = "Active fail rest of the backup (YES or NO)")
    BooleanEnum active;

    /**
     * Taken as given: no range check is done here, so values below 0 or above 100 reach the
     * service unchanged.
     */
    @Option(names = {"-p", "--percent"}, required = true, description = "Percent of already failed tasks")
    double percent;

    /**
     * Picocli matches the -t value against these constant names; since toString is not overridden,
     * the service receives "STORE" or "EXPORT".
     */
    enum ExportOrStoreEnum {
        STORE,
        EXPORT
    }

    @Override
    public void run() {
        StorageBackupPolicyService.setFailRestOfTheBackup(storageBackupPolicyMixin.getGuid(), exportOrStore.toString(), percent, BooleanEnum.getValue(active));
    }
}
