/*
 * Jackson-bound model of the block device mapping entries in OpenStack disk metadata, used to tell
 * whether the instance image was built from a snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class OpenstackDiskMetadata {
    @JsonProperty("block_device_mapping")
    private List<BlockDeviceMapping> blockDeviceMapping;

    /**
     * True when at least one mapping has source type snapshot, compared ignoring case, so
     * "SNAPSHOT" also matches. A null or empty list gives false, and an entry with a null source
     * type counts as no match.
     */
    public boolean isImageFromSnapshot() {
        return blockDeviceMapping != null && blockDeviceMapping.stream().anyMatch(bdm -> "snapshot".equalsIgnoreCase(bdm.getSourceType()));
    }

    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    public static class BlockDeviceMapping {
        private String destinationType;

        @JsonProperty("source_type")
        private String sourceType;

        private String deviceType;
        private String encryptionFormat;
        private Boolean encrypted;
        private String imageId;
        private String guestFormat;
        private Integer bootIndex;
        private Boolean noDevice;
        private String snapshotId;
        private Integer volumeSize;
        private String volumeId;
        private String deviceName;
        private String tag;
        private String diskBus;
        private String encryptionSecretUuid;
        private Boolean deleteOnTermination;
        private String volumeType;
        private String encryptionOptions;
    }
}
