package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * One disk attachment, as a body of its own or nested under "disk_attachment".
 */
public class OvirtDiskAttachmentResponse extends OvirtDiskAttachmentsResponse.DiskAttachment {

    @JsonProperty("disk_attachment")
    @Setter(onMethod_ = {@JsonProperty("disk_attachment")})
    private OvirtDiskAttachmentsResponse.DiskAttachment diskAttachment;

    public OvirtDiskAttachmentsResponse.DiskAttachment getDiskAttachment() {
        return diskAttachment != null ? diskAttachment : this;
    }
}
