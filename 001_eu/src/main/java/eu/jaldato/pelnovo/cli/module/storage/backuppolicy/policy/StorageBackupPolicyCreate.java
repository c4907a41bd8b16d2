/*
 * Picocli subcommand create that makes a new backup policy. Every option except the name has a
 * default, so a bare create -n NAME gives an active policy with auto-assignment DISABLED,
 * auto-remove on, zero retries, priority 50, schedules on and no daily report. Destination and
 * retention come from shared mixins, and each BooleanEnum is turned into the service's value
 * through BooleanEnum.getValue before the call.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RetentionMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create",
        description = "Create a new policy")
public class StorageBackupPolicyCreate implements Runnable {

    @Option(names = {"-n", "--name"}, description = "New policy name", required = true)
    String name;
    @Option(names = {"-as", "--assignment"}, description = "Auto assignment setting", defaultValue = "DISABLED", required = false)
    AutoAssignMode assignmentSettings;
    @Option(names = {"-a", "--active"}, defaultValue = "YES", required = false)
    BooleanEnum active;
    @Option(names = {"-r", "--auto-remove"}, description = "Auto remove non-present Storage", required = false, defaultValue = "YES")
    BooleanEnum autoRemove;
    @Option(names = {"-rc", "--retry-count"}, defaultValue = "0", required = false)
    int retryCount;
    /**
     * Picocli passes the default text "50" through PriorityConverter as well, so priority is never
     * null when run starts.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Mixin
    BackupDestinationMixin backupDestinationMixin;
    @Mixin
    RetentionMixin retentionMixin;


    /**
     * sortOptions is left at its default here, so help lists the options alphabetically instead of
     * in declaration order.
     */
    @Option(names = {"-se", "--schedule-enabled"}, description = "Scheduled backups enabled", required = false, defaultValue = "YES")
    BooleanEnum scheduleEnabled;
    @Option(names = {"-sd", "--send-daily"}, description = "Send daily backup/restore report for VMs assigned to this policy",
            required = false, defaultValue = "NO")
    BooleanEnum sendReportDaily;

    @Override
    public void run() {
        // Arguments are positional, and several neighbours share a type: the four BooleanEnum
        // values and the four retention numbers. Reordering them compiles but silently mixes up
        // settings.
        StorageBackupPolicyService.createPolicy(
                name,
                assignmentSettings,
                backupDestinationMixin.getGuid(),
                BooleanEnum.getValue(active),
                retentionMixin.getFullDays(),
                retentionMixin.getFullVersion(),
                retentionMixin.getIncDays(),
                retentionMixin.getIncVersion(),
                retentionMixin.isKept(),
                BooleanEnum.getValue(autoRemove),
                priority.getPriority(),
                retryCount,
                BooleanEnum.getValue(scheduleEnabled),
                BooleanEnum.getValue(sendReportDaily)

        );
    }
}
