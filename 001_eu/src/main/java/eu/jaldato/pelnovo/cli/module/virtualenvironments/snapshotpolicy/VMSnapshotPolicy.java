/*
 * Root "snapshot" command that holds two groups: the snapshot policy commands and the virtual
 * machine schedule commands. It has no logic of its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.VMSnapshotPolicyCommands;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules.VirtualMachineScheduleCommands;

import picocli.CommandLine.Command;

@Command(name = "snapshot", description = "Snapshot SLA", subcommands = {VMSnapshotPolicyCommands.class, VirtualMachineScheduleCommands.class})
public class VMSnapshotPolicy {
}
