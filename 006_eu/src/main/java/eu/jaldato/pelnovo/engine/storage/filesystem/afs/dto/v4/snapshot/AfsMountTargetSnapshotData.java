/*
 * One snapshot's fields as read from JSON: ids, links, name, type, creation time and space
 * figures, used as the element of both the get and list responses here.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsLink;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsMountTargetSnapshotData {

    @JsonProperty("tenantId")
    private String tenantId;

    @JsonProperty("extId")
    private String extId;

    @JsonProperty("links")
    private List<AfsLink> links;

    @JsonProperty("name")
    private String name;

    /**
     * A plain String rather than AfsMountTargetSnapshotType, so a type outside that enum still
     * reads without error.
     */
    @JsonProperty("type")
    private String type;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @JsonProperty("createTime")
    private String createTime;

    /**
     * Boxed Long so a missing value stays null instead of 0 and is then left out on output.
     */
    @JsonProperty("totalSpaceBytes")
    private Long totalSpaceBytes;

    @JsonProperty("reclaimableSpaceBytes")
    private Long reclaimableSpaceBytes;
}
