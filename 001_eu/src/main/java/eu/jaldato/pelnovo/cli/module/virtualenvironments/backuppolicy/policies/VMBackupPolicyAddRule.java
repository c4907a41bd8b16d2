/*
 * Picocli "addrule" subcommand that adds a named rule to a backup policy. It collects the policy,
 * schedule, backup destination and retention settings from four mixins and forwards them all in
 * one VmBackupSlaRuleService.addRule call. Any option checks come from picocli and the mixins,
 * since run() itself does no validation.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RetentionMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupScheduleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VmBackupSlaRuleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addrule", description = "Add new rule to selected policy", sortOptions = false, requiredOptionMarker = '*')
public class VMBackupPolicyAddRule implements Runnable {

    /**
     * Required, so picocli refuses to run the command without it, and usage help marks it with an
     * asterisk.
     */
    @Option(names = {"-n", "--name"}, required = true, description = "New rule name")
    String name;

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Mixin
    BackupDestinationMixin backupDestinationMixin;

    @Mixin
    RetentionMixin retentionMixin;

    @Mixin
    StorageBackupScheduleMixin storageBackupScheduleMixin;

    @Override
    public void run() {
        // The arguments are positional. The retention values go in the order full days, full
        // versions, incremental days, incremental versions, then the kept flag, so reordering them
        // here silently swaps which value the service treats as which.
        VmBackupSlaRuleService.addRule(name, vmBackupPolicyMixin.getGuid(), storageBackupScheduleMixin.getGuid(),
                backupDestinationMixin.getGuid(), retentionMixin.getFullDays(), retentionMixin.getFullVersion(),
                retentionMixin.getIncDays(), retentionMixin.getIncVersion(), retentionMixin.isKept());
    }
}
