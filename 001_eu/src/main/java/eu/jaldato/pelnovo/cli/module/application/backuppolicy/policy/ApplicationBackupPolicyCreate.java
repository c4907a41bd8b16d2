/*
 * Handles "create": collects policy name, priority, retry count, full-backup retention days and
 * versions, retention lock, keep and active flags plus a backup destination and schedule, then
 * creates the policy with a single service call. Every option declared here except the name has a
 * default, and the two YES/NO flags are converted through BooleanEnum.getValue before they are
 * sent.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationPolicyScheduleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "create", description = "Create application backup policy", sortOptions = false)
public class ApplicationBackupPolicyCreate implements Runnable {

    @CommandLine.Option(names = {"-n", "--name"}, required = true) String name;
    /**
     * The default "50" goes through PriorityConverter just like user input, so run has a Priority
     * to unwrap with getPriority even when -p is omitted.
     */
    @CommandLine.Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue="50", converter = PriorityConverter.class) Priority priority;
    @CommandLine.Option(names = {"-rc", "--retry-count"}, defaultValue = "0", required = false) int retryCount;
    @CommandLine.Option(names = {"-d", "--days"}, defaultValue = "30", description = "Number of days to keep FULL backup") int days;
    @CommandLine.Option(names = {"-v", "--versions"}, defaultValue = "4", description = "Number of version to keep FULL backup") int versions;
    @CommandLine.Option(names = {"-rld", "--retention-lock-days"}, defaultValue = "0", description = "Number of version to keep FULL backup") int retentionLock;
    /**
     * Picocli parses enum options by constant name, so the default YES must match a BooleanEnum
     * constant; the same holds for the active option below.
     */
    @CommandLine.Option(names = {"-k", "--keep"}, defaultValue = "YES", description = "Keep last backup when source still exists? (YES or NO)") BooleanEnum keep;
    @CommandLine.Option(names = {"-a", "--active"}, required = false, defaultValue = "YES", description = "Active policy") BooleanEnum active;
    @CommandLine.Mixin BackupDestinationMixin backupDestinationMixin;
    @CommandLine.Mixin ApplicationPolicyScheduleMixin applicationPolicyScheduleMixin;

    @Override
    public void run() {
        // Argument order matters: active comes before the destination GUID, keep follows days and
        // versions, and the retention lock is last, so changing the order here without changing
        // the service signature would swap same-typed int values unnoticed.
        ApplicationBackupPolicyService.createAppBackupPolicy(name, priority.getPriority(), retryCount, BooleanEnum.getValue(active), backupDestinationMixin.getGuid(), days, versions, BooleanEnum.getValue(keep), applicationPolicyScheduleMixin.getGuid(), retentionLock);
    }
}
