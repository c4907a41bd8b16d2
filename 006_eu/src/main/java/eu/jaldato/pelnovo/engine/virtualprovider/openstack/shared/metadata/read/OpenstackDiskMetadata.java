/*
 * Holds block device mappings read from JSON under block_device_mapping and answers whether any of
 * them has a snapshot as its source.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
public class OpenstackDiskMetadata {
    @JsonProperty("block_device_mapping")
    private List<BlockDeviceMapping> blockDeviceMapping;

    /**
     * False for a null or empty list, and true once any mapping's source type equals "snapshot"
     * ignoring case, so "Snapshot" matches. A mapping with a null source type reaches
     * equalsIgnoreCase and throws NullPointerException unless an earlier mapping already matched.
     */
    public boolean isImageFromSnapshot(){
        return blockDeviceMapping != null && blockDeviceMapping.stream().anyMatch(bdm -> bdm.getSourceType().equalsIgnoreCase("snapshot"));
    }

    @NoArgsConstructor
    @AllArgsConstructor
    @Getter
    @Builder
    public static class BlockDeviceMapping {
        private String destinationType;
        /**
         * Only this field of the mapping names its JSON key explicitly, as source_type.
         */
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
