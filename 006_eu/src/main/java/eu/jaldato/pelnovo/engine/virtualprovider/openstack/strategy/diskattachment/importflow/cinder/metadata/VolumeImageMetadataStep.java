/*
 * Adds the volume's image metadata to an imported Cinder volume, as the second step that
 * VolumePostImportProcessor runs. The step runs only when that map is non-empty. It copies the map
 * and, for a bootable volume whose hw_firmware_type is uefi in any letter case, stores the value
 * as lowercase uefi before making one metadata update call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import java.util.HashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.openstack4j.model.storage.block.Volume;

@Slf4j
@RequiredArgsConstructor
class VolumeImageMetadataStep implements VolumePostImportStep {

    private static final String HW_FIRMWARE_TYPE = "hw_firmware_type";
    private static final String FIRMWARE_UEFI = "uefi";

    private final OpenstackConnectorProvider client;

    @Override
    public boolean shouldApply(VolumeMetadata metadata) {
        return MapUtils.isNotEmpty(metadata.getVolumeImageMetadata());
    }

    @Override
    public void apply(Volume volume, VolumeMetadata metadata) {
        Map<String, String> finalMetadata = enrichWithUefiIfBootable(metadata);
        log.debug("Applying image metadata to volume {}: {}", volume.getId(), finalMetadata);
        client.volume().updateMetadata(volume.getId(), finalMetadata);
    }

    private Map<String, String> enrichWithUefiIfBootable(VolumeMetadata metadata) {
        // The copy leaves the map held by VolumeMetadata unchanged; shouldApply has already ruled
        // out a null or empty map here.
        HashMap<String, String> result = new HashMap<>(metadata.getVolumeImageMetadata());
        if(isBootableUefi(metadata)){
            // For example, bootable true with UEFI becomes uefi, while bootable false with UEFI
            // keeps UEFI as given.
            result.put(HW_FIRMWARE_TYPE, FIRMWARE_UEFI);
        }
        return result;
    }

    private boolean isBootableUefi(VolumeMetadata metadata) {
        // A null bootable flag counts as not bootable, so the firmware key then passes through
        // exactly as supplied.
        if(metadata.getBootable() == null || !metadata.getBootable()){
            return false;
        }
        String firmware = metadata.getVolumeImageMetadata().get(HW_FIRMWARE_TYPE);
        return FIRMWARE_UEFI.equalsIgnoreCase(firmware);
    }
}
