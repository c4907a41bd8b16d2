/*
 * Groups the snapshot policy and snapshot schedule commands under the word snapshot; it runs
 * nothing itself and leaves the work to the chosen subcommand.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy;

import eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.StorageSnapshotPolicyCommands;
import eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule.StorageScheduleCommands;

import picocli.CommandLine.Command;

@Command(name = "snapshot", description = "Snapshot SLA", subcommands = {
		StorageSnapshotPolicyCommands.class,
		StorageScheduleCommands.class
})
public class StorageSnapshotPolicyModule { }
