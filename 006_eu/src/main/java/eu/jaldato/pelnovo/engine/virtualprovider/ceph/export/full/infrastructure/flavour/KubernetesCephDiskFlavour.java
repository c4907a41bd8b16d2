/*
 * Finds which of a VM's recorded disks backs a given Ceph RBD volume. For each disk it asks the
 * cluster, through a resource client opened for the task's hypervisor manager, for the persistent
 * volume with the disk's name, then compares that volume's in-tree RBD image with the volume name.
 * The client lasts for one lookup only.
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

import io.fabric8.kubernetes.api.model.RBDPersistentVolumeSource;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class KubernetesCephDiskFlavour implements CephDiskFlavour {
    private final Task task;
    private final VirtualMachine virtualMachine;

    private KubernetesCephDiskFlavour(Task task, VirtualMachine virtualMachine) {
        this.task = task;
        this.virtualMachine = virtualMachine;
    }

    public static KubernetesCephDiskFlavour of(Task task, VirtualMachine virtualMachine) {
        return new KubernetesCephDiskFlavour(task, virtualMachine);
    }

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        HypervisorManager hvm = task.getHypervisorManager();
        try (ResourceClient client = ResourceClientFactory.of().getResourceClient(task, hvm)) {
            // Strips the snapshot suffix and then the pool prefix, so "pool/img@snap" becomes
            // "pool/img" and then "img". A name without "/" yields an empty string.
            String volumeNameWithoutPool = StringUtils.substringAfter(StringUtils.substringBefore(volumeName, "@"), "/");
            // The stream is lazy and findFirst short-circuits, so persistent volumes are fetched
            // one disk at a time until the first match, all before the client closes.
            return Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                    .filter(disk -> findByVmDiskName(volumeNameWithoutPool, client, disk).isPresent())
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid);
        } catch (Exception e) {
            // Any failure, whether opening the client or during a lookup, surfaces as
            // CephGetVmDiskException.
            throw new CephGetVmDiskException(e);
        }
    }

    private Optional<RBDPersistentVolumeSource> findByVmDiskName(String volumeName, ResourceClient client, VirtualMachineDisk x) {
        // A missing persistent volume, or one whose spec has no RBD source, gives an empty result.
        return Optional.ofNullable(client.persistentVolumes().withName(x.getName()).get())
                .map(pv -> pv.getSpec().getRbd())
                .filter(rbd -> rbd.getImage().equals(volumeName));
    }
}
