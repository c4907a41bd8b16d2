package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Attaches a disk (or a disk as of a snapshot) to a VM, or changes an attachment; unset values
 * are left out.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtDiskAttachmentRequest {
    private final Disk disk;
    private final Boolean active;
    private final Boolean bootable;
    @JsonProperty("interface")
    private final String diskInterface;

    public static OvirtDiskAttachmentRequest of(Disk disk, Boolean active, Boolean bootable, String diskInterface) {
        return new OvirtDiskAttachmentRequest(disk, active, bootable, diskInterface);
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class Disk {
        private final String id;
        private final OvirtIdReference snapshot;
    }
}
