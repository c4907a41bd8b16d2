/*
 * Maps the resources block of a volume group status from JSON, each field bound to its snake_case
 * key. Boxed types leave absent keys null, not zero or false.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import java.util.List;

@Data
public class VGStatusResources {

    @JsonProperty("flash_mode")
    private String flashMode;
    @JsonProperty("iscsi_target_name")
    private String iscsiTargetName;
    @JsonProperty("enabled_authentications")
    private String enabledAuthentications;
    @JsonProperty("iscsi_target_prefix")
    private String iscsiTargetPrefix;
    /**
     * Byte and MiB sizes are two separate fields, and nothing here keeps them consistent.
     */
    @JsonProperty("size_bytes")
    private Long sizeBytes;
    @JsonProperty("sharing_status")
    private String sharingStatus;
    @JsonProperty("attachment_list")
    private List<VGStatusAttachment> attachmentList;
    @JsonProperty("load_balance_vm_attachments")
    private Boolean loadBalanceVmAttachments;
    @JsonProperty("size_mib")
    private Long sizeMib;
    @JsonProperty("disk_list")
    private List<VGStatusDisk> diskList;
}
