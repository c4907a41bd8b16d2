/*
 * Contract for deciding whether a VM's non-excluded disks, matched by UUID against RHV disk DTOs,
 * all have a supported format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;

import java.util.List;

public interface DiskFormatValidatorUseCase {
    boolean isSupported(List<VirtualMachineDisk> vmDiskList, List<OvirtDisk> diskList);
}
