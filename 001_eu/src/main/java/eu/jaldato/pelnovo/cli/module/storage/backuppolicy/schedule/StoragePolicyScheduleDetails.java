/*
 * Shows one schedule's details by passing the guid from StorageBackupScheduleMixin to
 * ScheduleService.showDetails. Unlike delete and add, no ScheduleType is given here.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.schedule;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show schedule details", sortOptions = false)
public class StoragePolicyScheduleDetails implements Runnable {
    @Mixin
    StorageBackupScheduleMixin storageBackupScheduleMixin;
    @Override
    public void run() {
        ScheduleService.showDetails(storageBackupScheduleMixin.getGuid());
    }
}
