/*
 * Maps volume group JSON into objects, with nested types for attachments and the flash setting.
 * Every level ignores unknown JSON properties, so extra fields don't fail deserialization. Lombok
 * supplies accessors, equality and both constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class NutanixVolumeGroup {

    private String extId;
    private String name;
    /**
     * Each list element is a wrapper object whose single attachment field holds a cluster
     * reference and ID.
     */
    private List<AttachmentWrapper> attachments;
    /**
     * Boxed Boolean stays null when the JSON omits the field, unlike the primitive flag in
     * FlashMode.
     */
    private Boolean shouldLoadBalanceVmAttachments;
    private String sharingStatus;
    private String targetName;
    private String createdBy;
    private String clusterReference;
    private StorageFeatures storageFeatures;
    private String usageType;
    private String attachmentType;
    private String protocol;
    private Boolean isHidden;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AttachmentWrapper {
        private Attachment attachment;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        private String clusterReference;
        private String extId;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StorageFeatures {
        private FlashMode flashMode;

    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FlashMode {
        /**
         * Primitive, so an absent value reads as false rather than null.
         */
        private boolean isEnabled;
    }
}
