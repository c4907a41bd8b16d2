/*
 * Groups the schedule subcommands under the name schedule. The class has no logic of its own;
 * picocli dispatches to whichever listed subcommand is named.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules;

import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleSetActive;
import eu.jaldato.pelnovo.cli.module.schedule.Microsoft365ScheduleUpdate;

import picocli.CommandLine;

/**
 * The update and set-active entries reuse the Microsoft 365 schedule commands, not VM-specific
 * classes.
 */
@CommandLine.Command(name = "schedule",
        description = "Schedule instances",
        subcommands = {
            VMSnapshotScheduleList.class,
                VMSnapshotScheduleCreate.class,
                Microsoft365ScheduleUpdate.class,
                VMBackupScheduleDelete.class,
                VmSnapshotScheduleDetails.class,
                Microsoft365ScheduleSetActive.class,
                VMSnapshotScheduleAddToPolicy.class
        })
public class VirtualMachineScheduleCommands {
}
