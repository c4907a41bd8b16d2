/*
 * Holds one disk's attachment settings and turns them into an openstack4j block device mapping
 * request for a server. getBlockDeviceMappingCreate copies the fields into the library's builder.
 * It maps this project's source and destination enums onto the library's enums by constant name
 * and clamps the volume size to a positive int.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.BDMDestType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.BDMSourceType;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.experimental.FieldDefaults;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.BlockDeviceMappingCreate;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
@Getter
public class BlockDeviceDto {

    private static final Logger log = LogManager.getLogger(BlockDeviceDto.class);
    String externalId;
    BDMSourceType sourceType;
    BDMDestType destinationType;
    boolean deletionOnTermination;
    Integer bootIndex;
    String deviceName;
    String hwDiskBus0;
    long volumeSize;
    boolean isBootable;

    @Override
    public String toString() {
        // Prints only the device name and the external id, separated by a space; a missing value
        // prints as null.
        return String.format("%s %s", deviceName, externalId);
    }

    public BlockDeviceMappingCreate getBlockDeviceMappingCreate() {

        // A missing source type stays null, but a missing destination becomes VOLUME. Any set type
        // must have a same-named constant in the library enum, or valueOf throws
        // IllegalArgumentException.
        return Builders.blockDeviceMapping()
            .bootIndex(getBootIndex())
            .deleteOnTermination(isDeletionOnTermination())
            .sourceType(getSourceType() != null ? org.openstack4j.model.compute.BDMSourceType.valueOf(getSourceType().toString()) : null)
            .destinationType(getDestinationType() != null ? org.openstack4j.model.compute.BDMDestType.valueOf(getDestinationType().toString()) :
                org.openstack4j.model.compute.BDMDestType.VOLUME)
            .uuid(getExternalId())
            .deviceName(getDeviceName())
            .diskBus(getHwDiskBus0())
            .volumeSize(calculateVolumeSize(volumeSize)).build();
    }

    private int calculateVolumeSize(long volumeSize) {
        try {
            // Sizes of zero or below become 1. A size such as 3000000000 overflows int, so
            // toIntExact throws and the catch also returns 1.
            return Math.max(Math.toIntExact(volumeSize), 1);
        } catch (ArithmeticException e) {
            log.error("An error occurred while calculating the volume size: {}. The volume size will be set to 1, original size: {}", e.getMessage(), volumeSize);
            return 1;
        }
    }
}
