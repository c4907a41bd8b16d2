/*
 * Collects the Microsoft 365 backup policy actions under the "policy" command. These cover create,
 * delete, details and update, the include and fail toggles, the set and list groups, incremental
 * and full runs, and clone. The class has no fields, and picocli dispatches straight to the chosen
 * subcommand.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists.Microsoft365BackupPolicyListCommands;
import eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set.Microsoft365BackupPolicySetCommands;

import picocli.CommandLine.Command;

@Command(name = "policy", description = "policy",
        subcommands = {
                Microsoft365BackupPolicyCreate.class,
                Microsoft365BackupPolicyDelete.class,
                Microsoft365BackupPolicyDetails.class,
                Microsoft365BackupPolicyUpdate.class,
                Microsoft365BackupPolicyIncludeDeletedItems.class,
                Microsoft365BackupPolicyFailRestOfBackup.class,
                Microsoft365BackupPolicySetCommands.class,
                Microsoft365BackupPolicyListCommands.class,
                Microsoft365BackupPolicyRunIncremental.class,
                Microsoft365BackupPolicyRunFull.class,
                Microsoft365BackupPolicyClone.class
        })
public class Microsoft365BackupPolicyCommands {
}
