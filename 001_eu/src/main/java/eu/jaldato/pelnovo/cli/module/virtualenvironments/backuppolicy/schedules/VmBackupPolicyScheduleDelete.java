/*
 * Deletes the VM backup schedule picked by the schedule mixin, but only after the user confirms.
 * If DeletionConfirmation.confirmDeletion returns false, run() ends without calling
 * ScheduleService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupScheduleMixin;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "delete",
        description = "Delete schedule from policy",
        sortOptions = false)
public class VmBackupPolicyScheduleDelete implements Runnable {

    @CommandLine.Mixin
    VMBackupScheduleMixin vmBackupPolicyMixin;

    @Override
    public void run() {
        // The schedule type VM_BACKUP is sent together with the GUID.
        if (DeletionConfirmation.confirmDeletion("policy"))
            ScheduleService.deleteSchedule(vmBackupPolicyMixin.getGuid(), ScheduleType.VM_BACKUP);
    }
}
