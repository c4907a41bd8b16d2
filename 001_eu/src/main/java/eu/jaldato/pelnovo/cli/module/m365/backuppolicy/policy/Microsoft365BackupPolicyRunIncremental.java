/*
 * Picocli subcommand "inc" that starts an incremental backup of one Microsoft 365 backup policy.
 * It takes the same inputs as the full-backup command and differs only in passing
 * BackupType.INCREMENTAL to the service.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BackupType;

import picocli.CommandLine;

@CommandLine.Command(name = "inc", description = "Run incremental backup for selected policy", sortOptions = false)
public class Microsoft365BackupPolicyRunIncremental implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @CommandLine.Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    /**
     * Required, so picocli rejects the command before run when -r is absent or not an integer. No
     * range check is made here, so zero or negative counts reach the service unchanged.
     */
    @CommandLine.Option(names = {"-r", "--retry-count"}, required = true, description = "")
    int retryCount;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.runBackupPolicy(microsoft365BackupPolicyMixin.getGuid(), priority.getPriority(), retryCount, BackupType.INCREMENTAL);
    }

}
