/*
 * Matches a Ceph volume to one of a VM's stored disks through the cluster API. It looks up the
 * persistent volume named after each disk and checks whether its RBD image equals the volume name
 * without pool and snapshot. The name is reduced before the resource client opens. The client
 * lives only for the duration of one lookup, and the first matching disk in registry order is
 * returned.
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

public class OpenShiftCephDiskFlavour implements CephDiskFlavour {
    private final Task task;
    private final VirtualMachine virtualMachine;

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        HypervisorManager hvm = task.getHypervisorManager();
        // Example: pool/img@snap becomes img. substringBefore removes @snap, then substringAfter
        // removes pool/.
        final String volumeNameWithoutPool = StringUtils.substringAfter(StringUtils.substringBefore(volumeName, "@"), "/");
        // try-with-resources closes the client even when the stream throws, so no connection
        // outlives the call.
        try (var client = ResourceClientFactory.of().getResourceClient(task, hvm)) {
            // The stream is lazy, so persistent volumes are fetched only until the first disk
            // matches.
            return Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                    .filter(disk -> findByVmDiskName(volumeNameWithoutPool, client, disk).isPresent())
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid);
        } catch (Exception e) {
            // Any failure, including a NullPointerException from a spec or image that is absent,
            // is wrapped in CephGetVmDiskException.
            throw new CephGetVmDiskException(e);
        }
    }

    private Optional<RBDPersistentVolumeSource> findByVmDiskName(String volumeName, ResourceClient client, VirtualMachineDisk disk) {
        // An absent persistent volume, or one with no RBD source, becomes an empty Optional and
        // the disk is skipped.
        return Optional.ofNullable(client.persistentVolumes().withName(disk.getName()).get())
                .map(pv -> pv.getSpec().getRbd())
                .filter(rbd -> rbd.getImage().equals(volumeName));
    }

    public static OpenShiftCephDiskFlavour of(Task task, VirtualMachine virtualMachine) {
        return new OpenShiftCephDiskFlavour(task, virtualMachine);
    }

    private OpenShiftCephDiskFlavour(Task task, VirtualMachine virtualMachine) {
        this.task = task;
        this.virtualMachine = virtualMachine;
    }
}
