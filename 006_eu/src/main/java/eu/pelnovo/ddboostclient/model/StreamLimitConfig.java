package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * StreamLimitConfig
 */

@ApiModel(description = "DDBoost Stream Limits configuration")
public class StreamLimitConfig {
  /**
   * Each field maps to the snake_case JSON key in its annotation. Renaming the Java field leaves
   * the wire name alone, but editing the annotation changes the key that is sent and read.
   */
  @SerializedName("write_stream_soft_limit")
  private Integer writeStreamSoftLimit = null;

  /**
   * Every limit starts as null. Under Gson's default settings a null field is left out of the
   * JSON, so an object with only some limits set sends only those.
   */
  @SerializedName("read_stream_soft_limit")
  private Integer readStreamSoftLimit = null;

  @SerializedName("repl_stream_soft_limit")
  private Integer replStreamSoftLimit = null;

  @SerializedName("combined_stream_soft_limit")
  private Integer combinedStreamSoftLimit = null;

  @SerializedName("combined_stream_hard_limit")
  private Integer combinedStreamHardLimit = null;

  /**
   * Assigns the value and returns this so calls chain, e.g. new
   * StreamLimitConfig().writeStreamSoftLimit(10).combinedStreamSoftLimit(20). No range or ordering
   * check is made here. The reset value -1 passes through like any other number.
   */
  public StreamLimitConfig writeStreamSoftLimit(Integer writeStreamSoftLimit) {
    this.writeStreamSoftLimit = writeStreamSoftLimit;
    return this;
  }

  /**
   * Write_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \&quot;Modify\&quot;, set value to -1 to reset.
   *
   * @return writeStreamSoftLimit
   **/
  @ApiModelProperty(
      value =
          "Write_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \"Modify\", set value to -1 to reset.")
  public Integer getWriteStreamSoftLimit() {
    // Returns null when the limit was never set or was absent from the JSON. Unboxing that to int
    // throws NullPointerException.
    return writeStreamSoftLimit;
  }

  public void setWriteStreamSoftLimit(Integer writeStreamSoftLimit) {
    this.writeStreamSoftLimit = writeStreamSoftLimit;
  }

  public StreamLimitConfig readStreamSoftLimit(Integer readStreamSoftLimit) {
    this.readStreamSoftLimit = readStreamSoftLimit;
    return this;
  }

  /**
   * Read_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \&quot;Modify\&quot;, set value to -1 to reset.
   *
   * @return readStreamSoftLimit
   **/
  @ApiModelProperty(
      value =
          "Read_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \"Modify\", set value to -1 to reset.")
  public Integer getReadStreamSoftLimit() {
    return readStreamSoftLimit;
  }

  public void setReadStreamSoftLimit(Integer readStreamSoftLimit) {
    this.readStreamSoftLimit = readStreamSoftLimit;
  }

  public StreamLimitConfig replStreamSoftLimit(Integer replStreamSoftLimit) {
    this.replStreamSoftLimit = replStreamSoftLimit;
    return this;
  }

  /**
   * Repl_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \&quot;Modify\&quot;, set value to -1 to reset.
   *
   * @return replStreamSoftLimit
   **/
  @ApiModelProperty(
      value =
          "Repl_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no greater than the combined limit. For \"Modify\", set value to -1 to reset.")
  public Integer getReplStreamSoftLimit() {
    return replStreamSoftLimit;
  }

  public void setReplStreamSoftLimit(Integer replStreamSoftLimit) {
    this.replStreamSoftLimit = replStreamSoftLimit;
  }

  public StreamLimitConfig combinedStreamSoftLimit(Integer combinedStreamSoftLimit) {
    this.combinedStreamSoftLimit = combinedStreamSoftLimit;
    return this;
  }

  /**
   * Combined_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \&quot;Modify\&quot;, set value to -1 to reset.
   *
   * @return combinedStreamSoftLimit
   **/
  @ApiModelProperty(
      value =
          "Combined_stream_soft_limit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \"Modify\", set value to -1 to reset.")
  public Integer getCombinedStreamSoftLimit() {
    return combinedStreamSoftLimit;
  }

  public void setCombinedStreamSoftLimit(Integer combinedStreamSoftLimit) {
    this.combinedStreamSoftLimit = combinedStreamSoftLimit;
  }

  /**
   * This class does not check that the hard limit is at least any single limit, or how it relates
   * to the combined soft limit. Any Integer, including null, is stored as given.
   */
  public StreamLimitConfig combinedStreamHardLimit(Integer combinedStreamHardLimit) {
    this.combinedStreamHardLimit = combinedStreamHardLimit;
    return this;
  }

  /**
   * Combined_stream_hard_limit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \&quot;Modify\&quot;, set value to -1 to reset.
   *
   * @return combinedStreamHardLimit
   **/
  @ApiModelProperty(
      value =
          "Combined_stream_hard_limit should be less than the corresponding PowerProtect DD System Limit and no less than a single limit. For \"Modify\", set value to -1 to reset.")
  public Integer getCombinedStreamHardLimit() {
    return combinedStreamHardLimit;
  }

  public void setCombinedStreamHardLimit(Integer combinedStreamHardLimit) {
    this.combinedStreamHardLimit = combinedStreamHardLimit;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so an instance of a subclass never equals
    // a StreamLimitConfig even with identical limits.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StreamLimitConfig streamLimitConfig = (StreamLimitConfig) o;
    // Objects.equals compares the Integer values, so two separately boxed 1000s are equal and two
    // nulls count as equal.
    return Objects.equals(this.writeStreamSoftLimit, streamLimitConfig.writeStreamSoftLimit)
        && Objects.equals(this.readStreamSoftLimit, streamLimitConfig.readStreamSoftLimit)
        && Objects.equals(this.replStreamSoftLimit, streamLimitConfig.replStreamSoftLimit)
        && Objects.equals(
            this.combinedStreamSoftLimit, streamLimitConfig.combinedStreamSoftLimit)
        && Objects.equals(
            this.combinedStreamHardLimit, streamLimitConfig.combinedStreamHardLimit);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five fields that equals compares. A field added to one must be added to
    // the other, or equal objects may get different hash codes.
    return Objects.hash(
        writeStreamSoftLimit,
        readStreamSoftLimit,
        replStreamSoftLimit,
        combinedStreamSoftLimit,
        combinedStreamHardLimit);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class StreamLimitConfig {\n");

    sb
        .append("    writeStreamSoftLimit: ")
        .append(toIndentedString(writeStreamSoftLimit))
        .append("\n");
    sb
        .append("    readStreamSoftLimit: ")
        .append(toIndentedString(readStreamSoftLimit))
        .append("\n");
    sb
        .append("    replStreamSoftLimit: ")
        .append(toIndentedString(replStreamSoftLimit))
        .append("\n");
    sb
        .append("    combinedStreamSoftLimit: ")
        .append(toIndentedString(combinedStreamSoftLimit))
        .append("\n");
    sb
        .append("    combinedStreamHardLimit: ")
        .append(toIndentedString(combinedStreamHardLimit))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset limit prints as the word null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested multi-line values line up under
    // the field name; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
