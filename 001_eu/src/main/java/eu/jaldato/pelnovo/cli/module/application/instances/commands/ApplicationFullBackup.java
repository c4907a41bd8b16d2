/*
 * Starts a full backup for the policy selected through ApplicationBackupPolicyMixin, with a task
 * priority and a retry count. BackupType.FULL is fixed, so this command cannot start any other
 * backup type.
 */
package eu.jaldato.pelnovo.cli.module.application.instances.commands;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.enums.BackupType;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "full", description = "Backup (full)", sortOptions = false)
public class ApplicationFullBackup implements Runnable{

    @Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    /**
     * The default string "50" goes through PriorityConverter like user input, so an omitted option
     * still yields a Priority object. getPriority then supplies the value passed to the backup
     * call.
     */
    @Option(names = {"-p","--priority"}, description = "Backup tasks priority in this policy", defaultValue = "50",
            converter = PriorityConverter.class)Priority priority;
    /**
     * This option is neither required nor defaulted, so picocli leaves the field at Java's int
     * default of 0 when it is omitted.
     */
    @Option(names = {"-rc","--retry-count"}) int retryCount;


    @Override
    public void run() {
        ApplicationService.backup(applicationBackupPolicyMixin.getGuid(),priority.getPriority(),retryCount,
                BackupType.FULL);
    }
}
