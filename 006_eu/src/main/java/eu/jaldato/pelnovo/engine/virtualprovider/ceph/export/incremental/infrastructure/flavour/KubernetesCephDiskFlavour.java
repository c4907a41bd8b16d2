/*
 * Finds which stored disk of a VM backs a given Ceph volume by asking the cluster API for each
 * disk's persistent volume and comparing its RBD image name. A resource client is opened for each
 * lookup and closed when the lookup ends. The VM's disks from the registry are tested in order,
 * and the first whose persistent volume carries a matching image wins.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.exception.CephGetVmDiskException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.RBDPersistentVolumeSource;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class KubernetesCephDiskFlavour implements CephDiskFlavour {
    private final Task task;
    private final VirtualMachine virtualMachine;

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        HypervisorManager hvm = task.getHypervisorManager();
        try (var client = ResourceClientFactory.of().getResourceClient(task, hvm)) {
            // Strips the snapshot suffix, then the pool prefix. Example: pool/img@snap becomes
            // img, which is compared with the image field of each persistent volume's RBD source.
            final String volumeNameWithoutPool = StringUtils.substringAfter(StringUtils.substringBefore(volumeName, "@"), "/");

            // Each disk costs one API call, and findFirst stops at the first match. An empty
            // Optional means no disk matched.
            return Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                    .filter(disk -> findByVmDiskName(volumeNameWithoutPool, client, disk).isPresent())
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid);
        } catch (Exception e) {
            // Any failure, including one from the API or from closing the client, is rethrown as
            // CephGetVmDiskException.
            throw new CephGetVmDiskException(e);
        }
    }

    private Optional<RBDPersistentVolumeSource> findByVmDiskName(String volumeName, ResourceClient client, VirtualMachineDisk disk) {
        // A missing persistent volume, or one without an RBD source, yields an empty Optional
        // rather than an error.
        return Optional.ofNullable(client.persistentVolumes().withName(disk.getName()).get())
                .map(pv -> pv.getSpec().getRbd())
                .filter(rbd -> rbd.getImage().equals(volumeName));
    }

    public static KubernetesCephDiskFlavour of(Task task, VirtualMachine virtualMachine) {
        return new KubernetesCephDiskFlavour(task, virtualMachine);
    }

    private KubernetesCephDiskFlavour(Task task, VirtualMachine virtualMachine) {
        this.task = task;
        this.virtualMachine = virtualMachine;
    }
}
