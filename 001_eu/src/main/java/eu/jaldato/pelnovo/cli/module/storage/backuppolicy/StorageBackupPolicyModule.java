/*
 * Groups the backup policy commands and the policy schedule commands under the name backup; as a
 * plain container it has no action of its own.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy;

import eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.StorageBackupPolicyCommands;
import eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule.StoragePolicyScheduleCommands;

import picocli.CommandLine.Command;

@Command(name = "backup",
        description = "Backup Policy",
        subcommands = {
                StorageBackupPolicyCommands.class,
                StoragePolicyScheduleCommands.class
        })
public class StorageBackupPolicyModule {}
