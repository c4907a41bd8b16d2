/*
 * Groups the policy, vms and rule listing commands under one 'list' parent command. The class has
 * no body and only routes to those subcommands.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.lists;

import picocli.CommandLine.Command;

@Command(name = "list",
        description = "Lists commands",
        subcommands = {
                VMSnapshotPolicyList.class,
                VMSnapshotPolicyVMsList.class,
                VMSnapshotPolicyRulesList.class
        })
public class VMSnapshotPolicyListCommands {
}
