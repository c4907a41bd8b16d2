/*
 * Picocli subcommand addrule that adds a named rule to a backup policy. It gathers the policy,
 * schedule and destination GUIDs from three mixins and five retention values from a fourth, then
 * hands them all to StorageBackupPolicyService.addRule in one call.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RetentionMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "addrule",
        description = "Add new rule to selected policy",
        sortOptions = false)
public class StorageBackupPolicyAddRule implements Runnable {
    @Option(names = {"-n", "--name"}, required = true)
    String name;
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    @Mixin
    StorageBackupScheduleMixin storageBackupScheduleMixin;
    @Mixin
    BackupDestinationMixin backupDestinationMixin;
    @Mixin
    RetentionMixin retentionMixin;


    @Override
    public void run() {
        // Arguments are positional: full days, full versions, incremental days, incremental
        // versions, then the keep flag. Swapping two values of the same type compiles but sends
        // wrong retention settings.
        StorageBackupPolicyService.addRule(name,
                storageBackupPolicyMixin.getGuid(),
                storageBackupScheduleMixin.getGuid(),
                backupDestinationMixin.getGuid(),
                retentionMixin.getFullDays(),
                retentionMixin.getFullVersion(),
                retentionMixin.getIncDays(),
                retentionMixin.getIncVersion(),
                retentionMixin.isKept());
    }
}
