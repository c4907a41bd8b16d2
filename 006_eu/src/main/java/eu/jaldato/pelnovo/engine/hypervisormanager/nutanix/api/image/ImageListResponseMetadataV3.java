/*
 * Paging metadata of an image list reply: kind, total match count, sort order, length and offset.
 * The two snake_case keys are mapped both on the fields and on their setters, so Jackson binds
 * them whichever member it picks.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImageListResponseMetadataV3 {
    private String kind;

    /**
     * All the counts are primitive ints, so a key missing from the JSON leaves 0 rather than null.
     */
    @JsonProperty("total_matches")
    private int totalMatches;

    @JsonProperty("sort_order")
    private int sortOrder;

    private int length;

    private int offset;

    public String getKind() {
        return kind;
    }

    public int getTotalMatches() {
        return totalMatches;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    @JsonProperty("total_matches")
    public void setTotalMatches(int totalMatches) {
        this.totalMatches = totalMatches;
    }

    @JsonProperty("sort_order")
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
