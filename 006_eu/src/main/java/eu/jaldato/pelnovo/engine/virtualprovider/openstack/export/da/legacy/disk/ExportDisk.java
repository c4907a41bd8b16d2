package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.disk;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

/**
 * OpenStack DA - internal export disk step.
 */
public interface ExportDisk {
    /**
     * Export {@link eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk} of remote VirtualMachine defined via {@link VirtualMachine vm}
     * @param vm {@link VirtualMachine vm}
     * @return List of exported disks ({@link BackupFile})
     */
    List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, ProtectedEntitySnapshot previousSnapshot);
}
