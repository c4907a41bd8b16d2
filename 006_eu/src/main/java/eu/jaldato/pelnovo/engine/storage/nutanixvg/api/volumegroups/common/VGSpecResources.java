/*
 * Holds the resources block of a volume group spec as a Jackson-bound data object, mapping
 * snake_case JSON keys to fields through @JsonProperty, with Lombok @Data generating the
 * accessors, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class VGSpecResources {

    @JsonProperty("flash_mode")
    private String flashMode;

    @JsonProperty("target_secret")
    private String targetSecret;

    @JsonProperty("parent_reference")
    private VGReference parentReference;

    @JsonProperty("sharing_status")
    private String sharingStatus;

    /**
     * Each disk entry deserializes into a VGSpecDisk object.
     */
    @JsonProperty("disk_list")
    private List<VGSpecDisk> diskList;

    @JsonProperty("attachment_list")
    private List<VGSpecAttachment> attachmentList;

    /**
     * The boxed Boolean stays null when the key is absent, unlike a primitive that would default
     * to false.
     */
    @JsonProperty("load_balance_vm_attachments")
    private Boolean loadBalanceVmAttachments;

    @JsonProperty("iscsi_target_prefix")
    private String iscsiTargetPrefix;
}
