/*
 * Maps the changed-regions reply: the regions found, a next offset and the file size.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
public class TrackChangedRegionsResponseV3 {

    @JsonProperty("region_list")
    private List<Region> regionList;

    /**
     * Boxed Long, so it stays null when the key is absent from the JSON.
     */
    @JsonProperty("next_offset")
    private Long nextOffset;

    @JsonProperty("file_size")
    private Long fileSize;
}
