/*
 * Holds the paging and query details returned with a list reply, mapped by Jackson.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ListVGMetadata {

    @JsonProperty("filter")
    private String filter;
    @JsonProperty("kind")
    private String kind;
    /**
     * This is plain text, unlike the request's enum, so any sort value the server sends
     * deserializes.
     */
    @JsonProperty("sort_order")
    private String sortOrder;
    @JsonProperty("offset")
    private Integer offset;
    @JsonProperty("total_matches")
    private Integer totalMatches;
    @JsonProperty("length")
    private Integer length;
    @JsonProperty("sort_attribute")
    private String sortAttribute;
}
