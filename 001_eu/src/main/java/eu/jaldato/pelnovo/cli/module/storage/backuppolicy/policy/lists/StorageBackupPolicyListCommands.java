/*
 * Groups the policies, rule, storage and schedule listing commands under one "list" command. The
 * class has no body and does nothing itself.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.lists;

import picocli.CommandLine.Command;

@Command(name = "list", description = "Lists commands", subcommands = {
        StorageBackupPolicyList.class,
        StorageBackupPolicyRuleList.class,
        StorageBackupPolicyListStorages.class,
        StorageBackupPolicyScheduleList.class,
})
public class StorageBackupPolicyListCommands {

}
