package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The disk attachments of a VM or template.
 */
public class OvirtDiskAttachmentsResponse {

    @Getter
    @JsonProperty("disk_attachment")
    @Setter(onMethod_ = {@JsonProperty("disk_attachment")})
    private List<DiskAttachment> diskAttachments;

    @Getter
    @Setter
    public static class DiskAttachment {
        private String id;
        private boolean active;
        private boolean bootable;
        @JsonProperty("interface")
        @Setter(onMethod_ = {@JsonProperty("interface")})
        private String diskInterface;
        private OvirtDiskResponse disk;
    }
}
