/*
 * Picocli subcommand that prints the details of one schedule, picked by the GUID from the shared
 * schedule mixin.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine;

@CommandLine.Command(name = "details",
        description = "Show schedule details",
        sortOptions = false)
public class VmSnapshotScheduleDetails implements Runnable{
    @CommandLine.Mixin
    VMSnapshotScheduleMixin vmSnapshotScheduleMixin;
    @Override
    public void run() {
        // No schedule type is passed here, unlike in the list, create and delete commands.
        ScheduleService.showDetails(vmSnapshotScheduleMixin.getGuid());
    }
}
