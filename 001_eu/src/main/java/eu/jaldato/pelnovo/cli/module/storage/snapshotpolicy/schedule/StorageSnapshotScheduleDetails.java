/*
 * Shows one schedule's details by passing only the GUID from StorageSnapshotScheduleMixin to
 * ScheduleService.showDetails. Unlike delete or add, it sends no schedule type.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show schedule details", sortOptions = false)
public class StorageSnapshotScheduleDetails implements Runnable{

    @Mixin
    StorageSnapshotScheduleMixin storageBackupScheduleMixin;

    @Override
    public void run() {
        ScheduleService.showDetails(storageBackupScheduleMixin.getGuid());
    }
}
