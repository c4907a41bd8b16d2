/*
 * Finds which of a VM's recorded disks backs a given Ceph volume by fetching the persistent volume
 * with each disk's name through a resource client opened for the task's hypervisor manager. A
 * volume matches in one of two ways: as an in-tree RBD volume whose image equals the volume name
 * without pool and snapshot, or as a CSI volume whose attributes hold both that image name and the
 * pool. Disks are checked in repository order, the first match wins, and the client is closed when
 * the lookup ends.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception.CephGetVmDiskException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.CSIPersistentVolumeSource;
import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.RBDPersistentVolumeSource;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class OpenShiftCephDiskFlavour implements CephDiskFlavour {
    private final Task task;
    private final VirtualMachine virtualMachine;

    private OpenShiftCephDiskFlavour(Task task, VirtualMachine virtualMachine) {
        this.task = task;
        this.virtualMachine = virtualMachine;
    }

    public static OpenShiftCephDiskFlavour of(Task task, VirtualMachine virtualMachine) {
        return new OpenShiftCephDiskFlavour(task, virtualMachine);
    }

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        HypervisorManager hvm = task.getHypervisorManager();
        try (ResourceClient client = ResourceClientFactory.of().getResourceClient(task, hvm)) {
            // findFirst stops fetching persistent volumes at the first matching disk, and the
            // whole stream finishes before the client closes.
            return Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                    .filter(disk -> findByVmDiskName(volumeName, client, disk))
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid);
        } catch (Exception e) {
            // Wraps every failure, including failure to create the client, in
            // CephGetVmDiskException.
            throw new CephGetVmDiskException(e);
        }
    }

    private boolean findByVmDiskName(String volumeName, ResourceClient client, VirtualMachineDisk disk) {
        PersistentVolume pv = client.persistentVolumes().withName(disk.getName()).get();
        // A disk with no persistent volume of that name, or one whose volume has no spec, never
        // matches.
        if (pv != null && pv.getSpec() != null) {
            // For "pool/img@snap", the snapshot is cut first, giving "pool/img", and then the
            // pool, giving "img".
            String volumeNameWithoutPool = StringUtils.substringAfter(StringUtils.substringBefore(volumeName, "@"), "/");
            // in-tree RBD volume: image name must match
            RBDPersistentVolumeSource rbd = pv.getSpec().getRbd();
            if (rbd != null && volumeNameWithoutPool.equals(rbd.getImage())) {
                return true;
            }
            // CSI volume: attributes must contain both the image name and the pool
            CSIPersistentVolumeSource csi = pv.getSpec().getCsi();
            // containsValue checks attribute values regardless of their keys. For "pool/img@snap",
            // both "img" and "pool" must appear among them.
            return csi != null && csi.getVolumeAttributes() != null
                    && csi.getVolumeAttributes().containsValue(volumeNameWithoutPool) &&
                    csi.getVolumeAttributes().containsValue(StringUtils.substringBefore(volumeName, "/"));
        }
        return false;
    }
}
