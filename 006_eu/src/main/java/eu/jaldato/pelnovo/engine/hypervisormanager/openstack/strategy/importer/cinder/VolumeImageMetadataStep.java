/*
 * Copies a volume's saved image metadata onto the cinder volume after import. It runs only when
 * that map has entries, and it rewrites a case variant of the UEFI firmware value to lowercase for
 * bootable volumes.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.openstack4j.model.storage.block.Volume;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VolumeImageMetadataStep implements VolumePostImportStep {
    private static final Logger log = LoggerFactory.getLogger(VolumeImageMetadataStep.class);

    private static final String HW_FIRMWARE_TYPE = "hw_firmware_type";
    private static final String FIRMWARE_UEFI = "uefi";

    private final OpenstackConnectorProvider client;

    @Override
    public boolean shouldApply(VolumeMetadata metadata) {
        // This check is what keeps the map copy in apply from getting a null image metadata map.
        return MapUtils.isNotEmpty(metadata.getVolumeImageMetadata());
    }

    @Override
    public void apply(Volume volume, VolumeMetadata metadata) {
        // Sends a copy of the saved map, so the metadata object itself is never changed.
        Map<String, String> finalMetadata = enrichWithUefiIfBootable(metadata);
        log.debug("Applying image metadata to volume {}: {}", volume.getId(), finalMetadata);
        client.volumeUpdateMetadata(volume.getId(), finalMetadata);
    }

    /**
     * For a bootable volume with hw_firmware_type "UEFI", the copy has "uefi" in its place.
     * Non-bootable volumes and other firmware values are copied as they are.
     */
    private Map<String, String> enrichWithUefiIfBootable(VolumeMetadata metadata) {
        HashMap<String, String> result = new HashMap<>(metadata.getVolumeImageMetadata());

        if (isBootableUefi(metadata)) {
            result.put(HW_FIRMWARE_TYPE, FIRMWARE_UEFI);
        }
        return result;
    }

    private boolean isBootableUefi(VolumeMetadata metadata) {
        // A null bootable flag counts as false.
        if (metadata.getBootable() == null || !metadata.getBootable()) {
            return false;
        }
        String firmware = metadata.getVolumeImageMetadata().get(HW_FIRMWARE_TYPE);
        return FIRMWARE_UEFI.equalsIgnoreCase(firmware);
    }

    public VolumeImageMetadataStep(OpenstackConnectorProvider client) {
        this.client = client;
    }

}
