/*
 * Groups the `policy`, `storages` and `rule` listing commands under a `list` parent that has no
 * action of its own. picocli lists them in help in the order declared here.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.lists;

import picocli.CommandLine.Command;

@Command(name = "list", description = "Lists commands", subcommands = {StorageSnapshotPolicyList.class, StorageSnapshotPolicyStoragesList.class, StorageSnapshotPolicyRulesList.class})
public class StorageSnapshotPolicyListCommands {
}
