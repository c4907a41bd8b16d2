/*
 * Payload of a get response: tenant ID, this result's own external ID and links, the two snapshot
 * IDs being compared, and a list of changed entries with a flag for whether more content remains.
 * Every field is a nullable wrapper and is omitted from the JSON when null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsLink;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsGetMountTargetSnapshotsChangedContentResponseData {
    @JsonProperty("tenantId")
    private String tenantId;
    @JsonProperty("extId")
    private String extId;
    @JsonProperty("links")
    private List<AfsLink> links;
    @JsonProperty("snapshotExtId")
    private String snapshotExtId;
    @JsonProperty("baseSnapshotExtId")
    private String baseSnapshotExtId;
    @JsonProperty("changedContents")
    private List<AfsMountTargetSnapshotsChangedContent> changedContents;
    /**
     * Boxed, so a missing value reads as null rather than false.
     */
    @JsonProperty("hasMoreContent")
    private Boolean hasMoreContent;
}
