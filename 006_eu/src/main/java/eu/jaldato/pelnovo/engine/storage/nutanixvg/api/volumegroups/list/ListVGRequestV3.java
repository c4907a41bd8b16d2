/*
 * Builds the body of a volume group list query with filter, kind, sort and paging fields.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ListVGRequestV3 {

    @JsonProperty("filter")
    private String filter;
    @JsonProperty("kind")
    private String kind;
    @JsonProperty("sort_order")
    private SortOrder sortOrder;
    @JsonProperty("offset")
    private Integer offset;
    @JsonProperty("length")
    private Integer length;
    @JsonProperty("sort_attribute")
    private String sortAttribute;

    /**
     * Jackson writes these constants by name by default, so the JSON sends ASCENDING or
     * DESCENDING.
     */
    public enum SortOrder {
        ASCENDING, DESCENDING
    }
}
