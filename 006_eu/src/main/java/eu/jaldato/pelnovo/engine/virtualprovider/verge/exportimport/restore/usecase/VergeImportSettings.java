/*
 * Gathers everything a restore needs for one VM into an immutable value. The first of method
 * derives it from domain objects: it asks DefaultVergeNasServicePicker for an existing NAS service
 * for the task's hypervisor. Only when none is found does it build NAS creation settings from the
 * task; otherwise it uses VergeNasCreationSettings.EMPTY. Both paths then go through the second of
 * method, which validates the required fields before calling the private constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.DefaultVergeNasServicePicker;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeNasCreationSettings;

import java.util.List;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
public class VergeImportSettings {

    private final String vmInternalId;
    private final String vmExternalId;
    private final String vmName;
    private final String originalVmName;
    private final String nasServiceName;
    private final String backupId;
    private final VmImportSettings vmImportSettings;
    private final List<RestoredNetwork> restoredNetworks;
    private final VergeNasCreationSettings vergeNasCreationSettings;

    public static VergeImportSettings of(HypervisorManager hvm, Backup backup, VirtualMachine vm, Task task) {
        // A null or empty result means no NAS service could be picked for this hypervisor.
        String nasServiceName = DefaultVergeNasServicePicker.of().pickNasService(task.getHypervisor(), hvm);
        if (StringUtils.isEmpty(nasServiceName)) {
            // Creation settings are built only on this path. The empty nasServiceName is passed on
            // unchanged, so later code can tell that a NAS still has to be created.
            VergeNasCreationSettings vergeNasCreationSettings = new VergeNasCreationSettings().create(task);
            return VergeImportSettings.of(
                    vm.getGuid(),
                    vm.getUuid(),
                    vm.getName(),
                    vm.getOriginalName(),
                    nasServiceName,
                    backup.getGuid(),
                    VmImportSettings.of(task),
                    task.getRestoredNetworks(),
                    vergeNasCreationSettings
            );
        } else {
            // A NAS service already exists, so EMPTY stands in for creation settings.
            return VergeImportSettings.of(
                    vm.getGuid(),
                    vm.getUuid(),
                    vm.getName(),
                    vm.getOriginalName(),
                    nasServiceName,
                    backup.getGuid(),
                    VmImportSettings.of(task),
                    task.getRestoredNetworks(),
                    VergeNasCreationSettings.EMPTY
            );

        }

    }

    /**
     * Validating factory in which blank means null, empty or whitespace only, so a vmName of "  "
     * is rejected. nasServiceName, restoredNetworks and vergeNasCreationSettings are not checked
     * and may be null or empty.
     */
    public static VergeImportSettings of(String vmInternalId, String vmExternalId, String vmName, String originalVmName,
                                         String nasServiceName, String backupId, VmImportSettings vmImportSettings, List<RestoredNetwork> restoredNetworks,
                                         VergeNasCreationSettings vergeNasCreationSettings) {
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
        // vmImportSettings only has to be non-null; its contents are not inspected here.
        if (vmImportSettings == null) {
            throw new IllegalArgumentException("VM import settings cannot be null");
        }
        return new VergeImportSettings(vmInternalId, vmExternalId, vmName, originalVmName, nasServiceName,
                backupId, vmImportSettings, restoredNetworks, vergeNasCreationSettings);
    }

    private VergeImportSettings(String vmInternalId, String vmExternalId, String vmName, String originalVmName,
                                String nasServiceName, String backupId, VmImportSettings vmImportSettings, List<RestoredNetwork> restoredNetworks,
                                VergeNasCreationSettings vergeNasCreationSettings) {
        this.vmInternalId = vmInternalId;
        this.vmExternalId = vmExternalId;
        this.vmName = vmName;
        this.originalVmName = originalVmName;
        this.nasServiceName = nasServiceName;
        this.backupId = backupId;
        this.vmImportSettings = vmImportSettings;
        this.restoredNetworks = restoredNetworks;
        this.vergeNasCreationSettings = vergeNasCreationSettings;
    }
}
