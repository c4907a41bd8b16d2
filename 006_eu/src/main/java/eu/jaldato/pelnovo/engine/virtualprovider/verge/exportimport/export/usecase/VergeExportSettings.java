/*
 * Gathers the values a Verge VM export needs: VM ids and names, the backup id, the task, and
 * either an existing NAS service name or the settings for creating a new NAS. The four-argument
 * of() picks the NAS service for the task's hypervisor and decides which of the two to fill. The
 * eight-argument of() validates the required fields and builds the immutable instance, and Lombok
 * generates the getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.DefaultVergeNasServicePicker;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
public class VergeExportSettings {
    private final String vmInternalId;
    private final String vmExternalId;
    private final String vmName;
    private final String originalVmName;
    private final String nasServiceName;
    /**
     * Holds VergeNasCreationSettings.EMPTY when a NAS service name was found, and settings built
     * from the task only when none was.
     */
    private final VergeNasCreationSettings vergeNasCreationSettings;
    private final String backupId;
    private final Task task;

    public static VergeExportSettings of(HypervisorManager hvm, Backup backup, VirtualMachine vm, Task task) {
        String nasServiceName = DefaultVergeNasServicePicker.of()
                .pickNasService(task.getHypervisor(), hvm);
        // An empty or null service name means no NAS service was picked, so settings for creating
        // one are built from the task; the empty name is still passed on.
        if (StringUtils.isEmpty(nasServiceName)) {
            VergeNasCreationSettings vergeNasCreationSettings = new VergeNasCreationSettings()
                    .create(task);
            return of(
                    vm.getGuid(),
                    vm.getUuid(),
                    vm.getName(),
                    vm.getOriginalName(),
                    nasServiceName,
                    vergeNasCreationSettings,
                    backup.getGuid(),
                    task
            );
        }
        return of(
                vm.getGuid(),
                vm.getUuid(),
                vm.getName(),
                vm.getOriginalName(),
                nasServiceName,
                VergeNasCreationSettings.EMPTY,
                backup.getGuid(),
                task
        );
    }

    /**
     * The checks run in order, and the first blank value decides the message; for example, a
     * whitespace-only vmName together with a null task fails with the VM name message.
     * nasServiceName and vergeNasCreationSettings are not checked, because an empty name is a
     * valid result of the picker.
     */
    public static VergeExportSettings of(
            String vmInternalId, String vmExternalId, String vmName, String originalVmName,
            String nasServiceName, VergeNasCreationSettings vergeNasCreationSettings, String backupId, Task task
    ) {
        if (StringUtils.isBlank(vmInternalId)) {
            throw new IllegalArgumentException("VM internal ID cannot be empty");
        }
        if (StringUtils.isBlank(vmExternalId)) {
            throw new IllegalArgumentException("VM external ID cannot be empty");
        }
        if (StringUtils.isBlank(vmName)) {
            throw new IllegalArgumentException("VM name cannot be empty");
        }
        if (StringUtils.isBlank(originalVmName)) {
            throw new IllegalArgumentException("Original VM name cannot be empty");
        }
        if (StringUtils.isBlank(backupId)) {
            throw new IllegalArgumentException("Backup ID cannot be empty");
        }
        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        return new VergeExportSettings(vmInternalId, vmExternalId, vmName, originalVmName, nasServiceName, vergeNasCreationSettings, backupId, task);
    }

    private VergeExportSettings(String vmInternalId, String vmExternalId, String vmName, String originalVmName, String nasServiceName, VergeNasCreationSettings vergeNasCreationSettings, String backupId, Task task) {
        this.vmInternalId = vmInternalId;
        this.vmExternalId = vmExternalId;
        this.vmName = vmName;
        this.originalVmName = originalVmName;
        this.nasServiceName = nasServiceName;
        this.vergeNasCreationSettings = vergeNasCreationSettings;
        this.backupId = backupId;
        this.task = task;
    }
}
