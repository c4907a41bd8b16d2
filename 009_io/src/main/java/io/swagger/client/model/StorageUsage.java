/*
 * Holds two nullable lists of strings that Jackson maps to and from the JSON keys allUsedSPConfigs
 * and usedSPConfigsForLastVersions. Each list can be replaced whole through a chaining method or a
 * setter, or grown one item at a time, which creates the list on the first add. equals, hashCode
 * and toString all read both fields, so two instances are equal only when both lists match element
 * by element, with null matching only null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageUsage {

    @JsonProperty("allUsedSPConfigs")
    private List<String> allUsedSPConfigs = null;

    @JsonProperty("usedSPConfigsForLastVersions")
    private List<String> usedSPConfigsForLastVersions = null;


    /**
     * Keeps the given list object itself, so later changes by the caller show through here;
     * returns this so calls chain, as in new
     * StorageUsage().allUsedSPConfigs(a).usedSPConfigsForLastVersions(b).
     */
    public StorageUsage allUsedSPConfigs(List<String> allUsedSPConfigs) {
        this.allUsedSPConfigs = allUsedSPConfigs;
        return this;
    }

    public StorageUsage addAllUsedSPConfigsItem(String allUsedSPConfigsItem) {
        // The list is created only on the first add; if one was set earlier, the item goes into
        // that same list, which the caller also sees.
        if (this.allUsedSPConfigs == null) {
            this.allUsedSPConfigs = new ArrayList<String>();
        }
        this.allUsedSPConfigs.add(allUsedSPConfigsItem);
        return this;
    }

    /**
     * Get allUsedSPConfigs
     * @return allUsedSPConfigs
     **/
    @Schema(description = "")
    public List<String> getAllUsedSPConfigs() {
        return allUsedSPConfigs;
    }

    public void setAllUsedSPConfigs(List<String> allUsedSPConfigs) {
        this.allUsedSPConfigs = allUsedSPConfigs;
    }

    public StorageUsage usedSPConfigsForLastVersions(List<String> usedSPConfigsForLastVersions) {
        this.usedSPConfigsForLastVersions = usedSPConfigsForLastVersions;
        return this;
    }

    public StorageUsage addUsedSPConfigsForLastVersionsItem(String usedSPConfigsForLastVersionsItem) {
        if (this.usedSPConfigsForLastVersions == null) {
            this.usedSPConfigsForLastVersions = new ArrayList<String>();
        }
        this.usedSPConfigsForLastVersions.add(usedSPConfigsForLastVersionsItem);
        return this;
    }

    /**
     * Get usedSPConfigsForLastVersions
     * @return usedSPConfigsForLastVersions
     **/
    @Schema(description = "")
    public List<String> getUsedSPConfigsForLastVersions() {
        return usedSPConfigsForLastVersions;
    }

    public void setUsedSPConfigsForLastVersions(List<String> usedSPConfigsForLastVersions) {
        this.usedSPConfigsForLastVersions = usedSPConfigsForLastVersions;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means an instance of a subclass is never
        // equal to a plain StorageUsage.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageUsage storageUsage = (StorageUsage) o;
        return Objects.equals(this.allUsedSPConfigs, storageUsage.allUsedSPConfigs) &&
                Objects.equals(this.usedSPConfigsForLastVersions, storageUsage.usedSPConfigsForLastVersions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(allUsedSPConfigs, usedSPConfigsForLastVersions);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StorageUsage {\n");

        sb.append("    allUsedSPConfigs: ").append(toIndentedString(allUsedSPConfigs)).append("\n");
        sb.append("    usedSPConfigsForLastVersions: ").append(toIndentedString(usedSPConfigsForLastVersions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a value whose text is "a\nb"
        // prints as "a\n    b"; a null field prints as null.
        return o.toString().replace("\n", "\n    ");
    }

}
