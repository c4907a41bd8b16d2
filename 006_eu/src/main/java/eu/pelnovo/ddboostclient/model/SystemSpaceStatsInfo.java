/*
 * Holds one space statistics entry bound to JSON by Gson: a collection epoch number and a nested
 * SystemSpaceStatsDetails object, both under snake_case keys. Unset or missing values stay null,
 * so the boxed Long needs a null check before arithmetic. Fluent methods and setters assign the
 * given reference unchanged, and equals, hashCode and toString all use the same pair of fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SystemSpaceStatsInfo {
    @SerializedName("collection_epoch")
    private Long collectionEpoch = null;
    @SerializedName("stats_epoch_details")
    private SystemSpaceStatsDetails statsEpochDetails = null;

    /**
     * Assigns and returns this for chaining, e.g. new SystemSpaceStatsInfo().collectionEpoch(7L)
     * yields an object whose details field is still null.
     */
    public SystemSpaceStatsInfo collectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
        return this;
    }


    @ApiModelProperty("")
    public Long getCollectionEpoch() {
        return this.collectionEpoch;
    }


    public void setCollectionEpoch(Long collectionEpoch) {
        this.collectionEpoch = collectionEpoch;
    }


    public SystemSpaceStatsInfo statsEpochDetails(SystemSpaceStatsDetails statsEpochDetails) {
        this.statsEpochDetails = statsEpochDetails;
        return this;
    }


    @ApiModelProperty("")
    public SystemSpaceStatsDetails getStatsEpochDetails() {
        return this.statsEpochDetails;
    }


    public void setStatsEpochDetails(SystemSpaceStatsDetails statsEpochDetails) {
        this.statsEpochDetails = statsEpochDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check stops subclasses from comparing equal to this type, which keeps
        // equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        SystemSpaceStatsInfo systemSpaceStatsInfo = (SystemSpaceStatsInfo) o;
        return Objects.equals(this.collectionEpoch, systemSpaceStatsInfo.collectionEpoch) &&
                       Objects.equals(this.statsEpochDetails, systemSpaceStatsInfo.statsEpochDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionEpoch, statsEpochDetails);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemSpaceStatsInfo {\n");

        sb.append("    collectionEpoch: ").append(toIndentedString(collectionEpoch)).append("\n");
        sb.append("    statsEpochDetails: ").append(toIndentedString(statsEpochDetails)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * A null field prints as null. Any other field prints its text with each line break followed
     * by four spaces, so nested output indents under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
