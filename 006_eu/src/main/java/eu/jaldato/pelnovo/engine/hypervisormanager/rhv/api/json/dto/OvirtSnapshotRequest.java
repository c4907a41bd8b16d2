/*
 * Builds the JSON body for taking a snapshot, which Jackson writes through the getters. The
 * constructor is private, so the static of factory is the entry point. It wraps the disk list so
 * that the output nests as disk_attachments, then disk_attachment.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtSnapshotRequest {

    private final String description;
    @JsonProperty("persist_memorystate")
    private final boolean persistMemoryState;
    @JsonProperty("disk_attachments")
    private final DiskAttachments diskAttachments;

    /**
     * A null list leaves disk_attachments null, while any other list, even an empty one, gets a
     * wrapper.
     */
    public static OvirtSnapshotRequest of(String description, boolean persistMemoryState, List<DiskAttachment> diskAttachments) {
        return new OvirtSnapshotRequest(description, persistMemoryState, diskAttachments == null ? null : DiskAttachments.of(diskAttachments));
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class DiskAttachments {

        @JsonProperty("disk_attachment")
        private final List<DiskAttachment> diskAttachments;
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class DiskAttachment {

        private final OvirtIdReference disk;
    }
}
