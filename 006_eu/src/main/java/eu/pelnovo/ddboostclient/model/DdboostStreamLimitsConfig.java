package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * DDBoost Stream Limits configuration
 */
@ApiModel(description = "DDBoost Stream Limits configuration")
public class DdboostStreamLimitsConfig {
    /**
     * All five limits are boxed and start as null. With Gson's default settings a null field is
     * left out of the JSON, so an unset limit is not sent at all. That differs from sending -1,
     * which resets the limit on Modify.
     */
    @SerializedName("writeStreamSoftLimit")
    private Integer writeStreamSoftLimit = null;

    @SerializedName("readStreamSoftLimit")
    private Integer readStreamSoftLimit = null;

    @SerializedName("replStreamSoftLimit")
    private Integer replStreamSoftLimit = null;

    @SerializedName("combinedStreamSoftLimit")
    private Integer combinedStreamSoftLimit = null;

    @SerializedName("combinedStreamHardLimit")
    private Integer combinedStreamHardLimit = null;
    /**
     * Returns this so calls can be chained. Like the plain setter, it stores the value without any
     * range check.
     */
    public DdboostStreamLimitsConfig writeStreamSoftLimit(Integer writeStreamSoftLimit) {
        this.writeStreamSoftLimit = writeStreamSoftLimit;
        return this;
    }

    /**
     * writeStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \&quot;Modify\&quot;, set value to -1 to reset.
     * @return writeStreamSoftLimit
     */
    @ApiModelProperty(value = "writeStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \"Modify\", set value to -1 to reset.")
    public Integer getWriteStreamSoftLimit() {
        return writeStreamSoftLimit;
    }

    public void setWriteStreamSoftLimit(Integer writeStreamSoftLimit) {
        this.writeStreamSoftLimit = writeStreamSoftLimit;
    }

    public DdboostStreamLimitsConfig readStreamSoftLimit(Integer readStreamSoftLimit) {
        this.readStreamSoftLimit = readStreamSoftLimit;
        return this;
    }

    /**
     * readStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \&quot;Modify\&quot;, set value to -1 to reset.
     * @return readStreamSoftLimit
     */
    @ApiModelProperty(value = "readStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \"Modify\", set value to -1 to reset.")
    public Integer getReadStreamSoftLimit() {
        return readStreamSoftLimit;
    }

    public void setReadStreamSoftLimit(Integer readStreamSoftLimit) {
        this.readStreamSoftLimit = readStreamSoftLimit;
    }

    public DdboostStreamLimitsConfig replStreamSoftLimit(Integer replStreamSoftLimit) {
        this.replStreamSoftLimit = replStreamSoftLimit;
        return this;
    }

    /**
     * replStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \&quot;Modify\&quot;, set value to -1 to reset.
     * @return replStreamSoftLimit
     */
    @ApiModelProperty(value = "replStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \"Modify\", set value to -1 to reset.")
    public Integer getReplStreamSoftLimit() {
        return replStreamSoftLimit;
    }

    public void setReplStreamSoftLimit(Integer replStreamSoftLimit) {
        this.replStreamSoftLimit = replStreamSoftLimit;
    }

    /**
     * Nothing here checks the ordering between limits. The caller must keep this value at or above
     * every single limit; for example, write 10 and read 20 need a combined soft limit of at least
     * 20.
     */
    public DdboostStreamLimitsConfig combinedStreamSoftLimit(Integer combinedStreamSoftLimit) {
        this.combinedStreamSoftLimit = combinedStreamSoftLimit;
        return this;
    }

    /**
     * combinedStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \&quot;Modify\&quot;, set value to -1 to reset.
     * @return combinedStreamSoftLimit
     */
    @ApiModelProperty(value = "combinedStreamSoftLimit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \"Modify\", set value to -1 to reset.")
    public Integer getCombinedStreamSoftLimit() {
        return combinedStreamSoftLimit;
    }

    public void setCombinedStreamSoftLimit(Integer combinedStreamSoftLimit) {
        this.combinedStreamSoftLimit = combinedStreamSoftLimit;
    }

    /**
     * The same ordering rule as for the soft limit applies, and this class does not enforce it
     * either.
     */
    public DdboostStreamLimitsConfig combinedStreamHardLimit(Integer combinedStreamHardLimit) {
        this.combinedStreamHardLimit = combinedStreamHardLimit;
        return this;
    }

    /**
     * combinedStreamHardLimit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \&quot;Modify\&quot;, set value to -1 to reset.
     * @return combinedStreamHardLimit
     */
    @ApiModelProperty(value = "combinedStreamHardLimit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \"Modify\", set value to -1 to reset.")
    public Integer getCombinedStreamHardLimit() {
        return combinedStreamHardLimit;
    }

    public void setCombinedStreamHardLimit(Integer combinedStreamHardLimit) {
        this.combinedStreamHardLimit = combinedStreamHardLimit;
    }


    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an instance of
     * this class. Objects.equals treats two null limits as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DdboostStreamLimitsConfig ddboostStreamLimitsConfig = (DdboostStreamLimitsConfig) o;
        return Objects.equals(this.writeStreamSoftLimit, ddboostStreamLimitsConfig.writeStreamSoftLimit) &&
            Objects.equals(this.readStreamSoftLimit, ddboostStreamLimitsConfig.readStreamSoftLimit) &&
            Objects.equals(this.replStreamSoftLimit, ddboostStreamLimitsConfig.replStreamSoftLimit) &&
            Objects.equals(this.combinedStreamSoftLimit, ddboostStreamLimitsConfig.combinedStreamSoftLimit) &&
            Objects.equals(this.combinedStreamHardLimit, ddboostStreamLimitsConfig.combinedStreamHardLimit);
    }

    /**
     * Must hash exactly the fields compared in equals. A field added to one must be added to the
     * other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(writeStreamSoftLimit, readStreamSoftLimit, replStreamSoftLimit, combinedStreamSoftLimit, combinedStreamHardLimit);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DdboostStreamLimitsConfig {\n");

        sb.append("    writeStreamSoftLimit: ").append(toIndentedString(writeStreamSoftLimit)).append("\n");
        sb.append("    readStreamSoftLimit: ").append(toIndentedString(readStreamSoftLimit)).append("\n");
        sb.append("    replStreamSoftLimit: ").append(toIndentedString(replStreamSoftLimit)).append("\n");
        sb.append("    combinedStreamSoftLimit: ").append(toIndentedString(combinedStreamSoftLimit)).append("\n");
        sb.append("    combinedStreamHardLimit: ").append(toIndentedString(combinedStreamHardLimit)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
