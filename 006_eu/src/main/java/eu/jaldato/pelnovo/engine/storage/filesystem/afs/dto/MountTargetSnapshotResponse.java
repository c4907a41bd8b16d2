/*
 * One response page of AfsFileInfo objects together with paging fields and Metadata. Jackson fills
 * it from snake_case keys.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Getter
@Setter
@Accessors(fluent = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MountTargetSnapshotResponse {

    @JsonProperty("object_list")
    public List<AfsFileInfo> objectList;

    @JsonProperty("should_retry_page")
    public Boolean shouldRetryPage;

    @JsonProperty("next_page_token")
    public String nextPageToken;

    @JsonProperty("metadata")
    public Metadata metadata;

    @JsonProperty("api_version")
    public String apiVersion;

    /**
     * A boxed Boolean, so a missing is_last_page reads as null rather than false. Unboxing it in a
     * plain condition would then throw a NullPointerException.
     */
    @JsonProperty("is_last_page")
    public Boolean isLastPage;

}
