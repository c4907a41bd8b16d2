/*
 * Resolves a persistent volume name to its Ceph pool and image by reading the PersistentVolume
 * spec through the container platform client. An in-tree RBD source is checked first, and a CSI
 * source with volume attributes is used otherwise. Any other case raises
 * RetrievingCephVolumeInfoFailedException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.exception.RetrievingCephVolumeInfoFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephVolumeInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoUseCase;

import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.RBDPersistentVolumeSource;

import java.util.Map;

public class GetCephVolumeInfoService implements GetCephVolumeInfoUseCase {
    private final ContainerPlatformApiClient containerPlatformApiClient;

    @Override
    public CephVolumeInfo get(GetCephVolumeInfoCommand command) {
        PersistentVolume pv = containerPlatformApiClient.getPersistentVolume(command.getVolumeName());
        // When both sources are set, RBD wins because it is tested first.
        if (pv.getSpec().getRbd() != null) {
            RBDPersistentVolumeSource rbd = pv.getSpec().getRbd();
            return CephVolumeInfo.of(rbd.getPool(), rbd.getImage());
        } else if (pv.getSpec().getCsi() != null && pv.getSpec().getCsi().getVolumeAttributes() != null) {
            // Reads the "pool" and "imageName" attributes; a missing key yields null in the result
            // instead of an error.
            Map<String, String> volumeAttributes = pv.getSpec().getCsi().getVolumeAttributes();
            return CephVolumeInfo.of(volumeAttributes.get("pool"), volumeAttributes.get("imageName"));
        }

        // Reached for a CSI source without volume attributes as well as for volumes with neither
        // source.
        throw new RetrievingCephVolumeInfoFailedException("No volume info found for volume " + command.getVolumeName());
    }

    public static GetCephVolumeInfoService of(ContainerPlatformApiClient containerPlatformApiClient) {
        return new GetCephVolumeInfoService(containerPlatformApiClient);
    }

    /**
     * Wraps the resource client in a Fabric8-based container platform client.
     */
    public static GetCephVolumeInfoService of(ResourceClient resourceClient) {
        ContainerPlatformFabric8Client containerPlatformFabric8Client = ContainerPlatformFabric8Client.of(resourceClient);
        return new GetCephVolumeInfoService(containerPlatformFabric8Client);
    }

    private GetCephVolumeInfoService(ContainerPlatformApiClient containerPlatformApiClient) {
        this.containerPlatformApiClient = containerPlatformApiClient;
    }
}
