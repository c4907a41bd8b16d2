/*
 * Configures the fail-rest-of-the-backup rule of a Microsoft 365 policy for either export or store
 * tasks. The policy guid, the chosen type as its enum name, the percent and the active flag all go
 * into one service call.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * With sortOptions set to false, help lists the options in declaration order instead of
 * alphabetically.
 */
@Command(name = "fail", description = "Fails rest of the backup tasks", sortOptions = false)
public class Microsoft365BackupPolicyFailRestOfBackup implements Runnable {

    @Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @Option(names = {"-t", "--type"}, required = true, description = "Type: ${COMPLETION-CANDIDATES}")
    ExportOrStoreEnum exportOrStore;

    @Option(names = {"-a", "--active"}, required = true, description = "Active fail rest of the backup (YES or NO)")
    BooleanEnum active;

    /**
     * The percent is required here, unlike create's -1 default, and this command passes the value
     * as given without a range check.
     */
    @Option(names = {"-p", "--percent"}, required = true, description = "Percent of already failed tasks")
    double percent;

    /**
     * Only these two constants are accepted for -t. run sends the constant's name, STORE or
     * EXPORT, via toString.
     */
    enum ExportOrStoreEnum {
        STORE,
        EXPORT
    }

    @Override
    public void run() {
        Microsoft365BackupPolicyService.setFailRestOfTheBackup(microsoft365BackupPolicyMixin.getGuid(), exportOrStore.toString(), percent, BooleanEnum.getValue(active));
    }
}
