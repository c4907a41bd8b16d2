/*
 * Captures a created volume's identity and settings by combining provider fields from either a
 * VolumeResponse or a VolumeRecord with the bootable flag and source device path taken from an
 * ImportFile.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
class CreatedVolume {
    private String volumeExternalId;
    private String name;
    private String devicePath;
    private String volumeType;
    private String zone;
    private String imageRef;
    private boolean bootable;
    private int size;

    public static CreatedVolume of(VolumeResponse volume, ImportFile importFile) {
        // A null volume yields null rather than a partly filled object; importFile must be
        // non-null, because its getters are called unconditionally.
        if (volume == null) {
            return null;
        }
        return CreatedVolume.builder().bootable(importFile.isBootable())
                .devicePath(importFile.getSourceDevicePath())
                .volumeExternalId(volume.getExternalId()).size(volume.getSize())
                .volumeType(volume.getVolumeType())
                .zone(volume.getZone())
                .name(volume.getName())
                .imageRef(volume.getImageRef())
                .build();
    }

    /**
     * Performs the same mapping as the VolumeResponse overload, but reads the record's accessor
     * methods instead of getters.
     */
    public static CreatedVolume of(VolumeRecord volume, ImportFile importFile) {
        if (volume == null) {
            return null;
        }
        return CreatedVolume.builder().bootable(importFile.isBootable())
                .devicePath(importFile.getSourceDevicePath())
                .volumeExternalId(volume.externalId()).size(volume.size())
                .volumeType(volume.volumeType())
                .zone(volume.zone())
                .name(volume.name())
                .imageRef(volume.imageRef())
                .build();
    }

    /**
     * Alias for the Lombok-generated getVolumeExternalId.
     */
    public String getExternalId() {
        return getVolumeExternalId();
    }


    /**
     * Lombok does not generate isBootable because this method exists; the primitive field is
     * autoboxed, so the result is never null.
     */
    public Boolean isBootable() {
        return bootable;
    }
}
