/*
 * Holds the same four written-data values as DataWritten as a mutable Gson bean, but under
 * camelCase JSON keys and with tier not marked as required. Values are set through chaining
 * methods or setters, and equals, hashCode and toString all read the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data Written
 */
@ApiModel(description = "Data Written")
public class DataWritten20 {
    @SerializedName("tier")
    private TierType tier = null;

    /**
     * The key matches the Java name here, so renaming the field and its annotation string together
     * keeps both in line; changing only the string alters the wire format.
     */
    @SerializedName("preCompWritten")
    private Long preCompWritten = null;

    @SerializedName("postCompWritten")
    private Long postCompWritten = null;

    @SerializedName("compressionFactor")
    private Double compressionFactor = null;

    public DataWritten20 tier(TierType tier) {
        this.tier = tier;
        return this;
    }

    /**
     * Get tier
     *
     * @return tier
     **/
    @ApiModelProperty(value = "")
    public TierType getTier() {
        // Can return null, and unlike DataWritten the annotation above does not mark tier as
        // required.
        return tier;
    }

    public void setTier(TierType tier) {
        this.tier = tier;
    }

    public DataWritten20 preCompWritten(Long preCompWritten) {
        this.preCompWritten = preCompWritten;
        return this;
    }

    /**
     * Pre compressed written
     *
     * @return preCompWritten
     **/
    @ApiModelProperty(value = "Pre compressed written")
    public Long getPreCompWritten() {
        return preCompWritten;
    }

    public void setPreCompWritten(Long preCompWritten) {
        this.preCompWritten = preCompWritten;
    }

    public DataWritten20 postCompWritten(Long postCompWritten) {
        this.postCompWritten = postCompWritten;
        return this;
    }

    /**
     * Post compressed written
     *
     * @return postCompWritten
     **/
    @ApiModelProperty(value = "Post compressed written")
    public Long getPostCompWritten() {
        return postCompWritten;
    }

    public void setPostCompWritten(Long postCompWritten) {
        this.postCompWritten = postCompWritten;
    }

    public DataWritten20 compressionFactor(Double compressionFactor) {
        // Stored independently of the two byte counts; no method here derives or checks it.
        this.compressionFactor = compressionFactor;
        return this;
    }

    /**
     * Get compressionFactor
     *
     * @return compressionFactor
     **/
    @ApiModelProperty(value = "")
    public Double getCompressionFactor() {
        return compressionFactor;
    }

    public void setCompressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Exact class matching means a DataWritten20 is never equal to a DataWritten with
            // identical values.
            return false;
        }
        DataWritten20 dataWritten20 = (DataWritten20) o;
        return Objects.equals(this.tier, dataWritten20.tier) &&
                Objects.equals(this.preCompWritten, dataWritten20.preCompWritten) &&
                Objects.equals(this.postCompWritten, dataWritten20.postCompWritten) &&
                Objects.equals(this.compressionFactor, dataWritten20.compressionFactor);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always hash alike.
        return Objects.hash(tier, preCompWritten, postCompWritten, compressionFactor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWritten20 {\n");

        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    preCompWritten: ").append(toIndentedString(preCompWritten)).append("\n");
        sb.append("    postCompWritten: ").append(toIndentedString(postCompWritten)).append("\n");
        sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null prints as "null", and every line break in a nested value gets four spaces after
        // it.
        return o.toString().replace("\n", "\n    ");
    }

}
