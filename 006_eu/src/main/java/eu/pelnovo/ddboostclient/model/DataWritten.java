/*
 * Holds one per-tier record of written byte counts and a compression factor as a mutable Gson bean
 * with snake_case JSON keys. Fields start as null and are set through chaining methods or setters,
 * and equals, hashCode and toString all cover the same four fields.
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
public class DataWritten {
    /**
     * Marked required only in the Swagger annotation on getTier; nothing here rejects null.
     */
    @SerializedName("tier")
    private TierType tier = null;

    @SerializedName("pre_comp_written")
    private Long preCompWritten = null;

    /**
     * The JSON keys here are snake_case, while DataWritten20 reads the same four values under
     * camelCase keys, so the two classes are not interchangeable for the same payload.
     */
    @SerializedName("post_comp_written")
    private Long postCompWritten = null;

    /**
     * Stored as given; nothing computes it from preCompWritten and postCompWritten or checks it
     * against them.
     */
    @SerializedName("compression_factor")
    private Double compressionFactor = null;

    public DataWritten tier(TierType tier) {
        this.tier = tier;
        return this;
    }

    /**
     * Get tier
     *
     * @return tier
     **/
    @ApiModelProperty(required = true, value = "")
    public TierType getTier() {
        return tier;
    }

    public void setTier(TierType tier) {
        this.tier = tier;
    }

    public DataWritten preCompWritten(Long preCompWritten) {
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

    public DataWritten postCompWritten(Long postCompWritten) {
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

    public DataWritten compressionFactor(Double compressionFactor) {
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
        // Exact class matching keeps a DataWritten from ever equalling a DataWritten20, even when
        // all four values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataWritten dataWritten = (DataWritten) o;
        return Objects.equals(this.tier, dataWritten.tier) &&
                Objects.equals(this.preCompWritten, dataWritten.preCompWritten) &&
                Objects.equals(this.postCompWritten, dataWritten.postCompWritten) &&
                Objects.equals(this.compressionFactor, dataWritten.compressionFactor);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, and Objects.hash accepts nulls, so an
        // empty object still has a stable hash.
        return Objects.hash(tier, preCompWritten, postCompWritten, compressionFactor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataWritten {\n");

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
        // Inserts four spaces after each line break so a nested value spanning several lines stays
        // indented inside this object's block.
        return o.toString().replace("\n", "\n    ");
    }

}
