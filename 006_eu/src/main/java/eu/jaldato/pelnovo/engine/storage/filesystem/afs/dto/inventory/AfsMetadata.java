/*
 * Carries the paging and filtering details that come back alongside a list of inventory entries,
 * as a Jackson-bound bean. Each JSON key maps onto a public field with the same name, through both
 * the field annotation and the matching setter, and the getters hand the values back unchanged.
 * Nothing checks these numbers against one another.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.inventory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL only affects the two String fields; the int fields are primitives, so they are always
 * written, and each reads back as 0 when its key is absent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsMetadata {

    @JsonProperty("grandTotalEntities")
    public int grandTotalEntities;

    @JsonProperty("totalEntities")
    public int totalEntities;

    @JsonProperty("filterCriteria")
    public String filterCriteria;

    @JsonProperty("sortCriteria")
    public String sortCriteria;

    @JsonProperty("page")
    public int page;

    @JsonProperty("count")
    public int count;

    @JsonProperty("startIndex")
    public int startIndex;

    @JsonProperty("endIndex")
    public int endIndex;

    public int getGrandTotalEntities() {
        return grandTotalEntities;
    }

    public int getTotalEntities() {
        return totalEntities;
    }

    public String getFilterCriteria() {
        return filterCriteria;
    }

    public String getSortCriteria() {
        return sortCriteria;
    }

    public int getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Each setter repeats its field's key, so Jackson binds the same name whether it goes through
     * the field or the setter.
     */
    @JsonProperty("grandTotalEntities")
    public void setGrandTotalEntities(int grandTotalEntities) {
        this.grandTotalEntities = grandTotalEntities;
    }

    @JsonProperty("totalEntities")
    public void setTotalEntities(int totalEntities) {
        this.totalEntities = totalEntities;
    }

    @JsonProperty("filterCriteria")
    public void setFilterCriteria(String filterCriteria) {
        this.filterCriteria = filterCriteria;
    }

    @JsonProperty("sortCriteria")
    public void setSortCriteria(String sortCriteria) {
        this.sortCriteria = sortCriteria;
    }

    @JsonProperty("page")
    public void setPage(int page) {
        this.page = page;
    }

    @JsonProperty("count")
    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("startIndex")
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @JsonProperty("endIndex")
    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
