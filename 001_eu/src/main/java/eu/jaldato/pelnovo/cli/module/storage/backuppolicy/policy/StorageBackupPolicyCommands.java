/*
 * Container command named policy that groups every backup policy action, including the nested set
 * and list groups, as subcommands. Picocli lists subcommands in help in the order they are
 * registered, so this list also sets the help order.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.lists.StorageBackupPolicyListCommands;
import eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set.StorageBackupPolicySetCommands;

import picocli.CommandLine.Command;

@Command(name = "policy",
        description = "Backup Policy",
        subcommands = {
                StorageBackupPolicyCreate.class,
                StorageBackupPolicySetCommands.class,
                StorageBackupPolicyDelete.class,
                StorageBackupPolicyDetails.class,
                StorageBackupPolicyUpdate.class,
                StorageBackupPolicyAddAutoAssignmentRegex.class,
                StorageBackupPolicyAddRule.class,
                StorageBackupPolicyRemoveAutoAssignmentRegex.class,
                StorageBackupPolicyRemoveRule.class,
                StorageBackupPolicyRunIncremental.class,
                StorageBackupPolicyRunFull.class,
                StorageBackupPolicyFailRestOfBackup.class,
                StorageBackupPolicyListCommands.class
        })
public class StorageBackupPolicyCommands {}
