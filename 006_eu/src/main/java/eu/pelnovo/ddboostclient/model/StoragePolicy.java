/*
 * Carries a cluster storage policy's three byte limits as a Gson-mapped data object, with chained
 * setters, plain accessors, and equals, hashCode and toString built over all three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Cluster Storage Policy")
public class StoragePolicy {
    @SerializedName("minimum_bytes")
    private Long minimumBytes = null;
    /**
     * Per the getter's annotation, 0 means no limit, so code using this as a ceiling must test for
     * 0 first. Null means the key was absent, which is not the same as 0.
     */
    @SerializedName("maximum_bytes")
    private Long maximumBytes = null;
    /**
     * Boxed like the other two limits, so a missing key stays null rather than reading as 0.
     */
    @SerializedName("min_incr_bytes")
    private Long minIncrBytes = null;

    public StoragePolicy minimumBytes(Long minimumBytes) {
        this.minimumBytes = minimumBytes;
        return this;
    }

    @ApiModelProperty("")
    public Long getMinimumBytes() {
        return minimumBytes;
    }

    public void setMinimumBytes(Long minimumBytes) {
        this.minimumBytes = minimumBytes;
    }

    public StoragePolicy maximumBytes(Long maximumBytes) {
        this.maximumBytes = maximumBytes;
        return this;
    }

    @ApiModelProperty("Value of zero means no limit")
    public Long getMaximumBytes() {
        return maximumBytes;
    }

    public void setMaximumBytes(Long maximumBytes) {
        this.maximumBytes = maximumBytes;
    }

    public StoragePolicy minIncrBytes(Long minIncrBytes) {
        this.minIncrBytes = minIncrBytes;
        return this;
    }

    @ApiModelProperty("")
    public Long getMinIncrBytes() {
        return minIncrBytes;
    }

    public void setMinIncrBytes(Long minIncrBytes) {
        this.minIncrBytes = minIncrBytes;
    }

    /**
     * Value equality over the three limits; getClass keeps subclass instances unequal to this
     * class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoragePolicy storagePolicy = (StoragePolicy) o;
        // Objects.equals compares the Long values by value, not by reference, and treats two nulls
        // as equal. A policy with maximumBytes null therefore differs from one with maximumBytes
        // 0.
        return Objects.equals(minimumBytes, storagePolicy.minimumBytes)
                && Objects.equals(maximumBytes, storagePolicy.maximumBytes)
                && Objects.equals(minIncrBytes, storagePolicy.minIncrBytes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minimumBytes, maximumBytes, minIncrBytes);
    }

    /**
     * Prints each limit on its own indented line; toIndentedString turns nulls into the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StoragePolicy {\n");

        sb.append("    minimumBytes: ").append(toIndentedString(minimumBytes)).append("\n");
        sb.append("    maximumBytes: ").append(toIndentedString(maximumBytes)).append("\n");
        sb.append("    minIncrBytes: ").append(toIndentedString(minIncrBytes)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
