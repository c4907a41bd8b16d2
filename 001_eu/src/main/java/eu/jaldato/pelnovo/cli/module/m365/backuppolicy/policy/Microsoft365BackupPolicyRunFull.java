/*
 * Picocli subcommand "full" that starts a full backup of one Microsoft 365 backup policy. It takes
 * the policy GUID from the shared mixin, adds a priority and a retry count, and hands all of them
 * to the backup policy service with BackupType.FULL.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BackupType;

import picocli.CommandLine;

@CommandLine.Command(name = "full", description = "Run full backup for selected policy", sortOptions = false)
public class Microsoft365BackupPolicyRunFull implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    /**
     * When -p is omitted, picocli still feeds the default text 50 through PriorityConverter, so
     * the field is filled by that converter even without the option.
     */
    @CommandLine.Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @CommandLine.Option(names = {"-r", "--retry-count"}, required = true, description = "")
    int retryCount;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.runBackupPolicy(microsoft365BackupPolicyMixin.getGuid(), priority.getPriority(), retryCount, BackupType.FULL);
    }

}
