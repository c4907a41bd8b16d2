/*
 * Handles "addrule": gathers a required rule name plus policy, schedule, destination and retention
 * settings from mixins and forwards them in one call that adds a rule to the chosen policy.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationPolicyScheduleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RetentionMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "addrule", description = "Add new rule to selected policy", sortOptions = false)
public class ApplicationBackupPolicyAddRule implements Runnable {

    /**
     * Required, so picocli rejects the command before run when -n is missing.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true) String name;

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    @CommandLine.Mixin ApplicationPolicyScheduleMixin applicationPolicyScheduleMixin;
    @CommandLine.Mixin BackupDestinationMixin backupDestinationMixin;

    /**
     * Supplies the four retention numbers and the keep flag, passed as full days, full versions,
     * incremental days, incremental versions, then keep, matching the service's parameter order.
     */
    @CommandLine.Mixin RetentionMixin retentionMixin;

    @Override
    public void run() {
        ApplicationBackupPolicyService.addRule(name, applicationBackupPolicyMixin.getGuid(), applicationPolicyScheduleMixin.getGuid(), backupDestinationMixin.getGuid(), retentionMixin.getFullDays(), retentionMixin.getFullVersion(), retentionMixin.getIncDays(), retentionMixin.getIncVersion(), retentionMixin.isKept());
    }
}
