/*
 * Holds eight nullable Long values that Gson reads from and writes to JSON under the key named in
 * each @SerializedName, such as readSequential or replicationOut. Each value has a getter, a plain
 * setter, and a fluent setter that returns this so calls can be chained, as in new
 * Streams().readRandom(4L).writeRandom(2L). No value is checked or defaulted, so any key missing
 * from the JSON stays null. equals, hashCode and toString all read the same eight fields in the
 * same order, which keeps them consistent with each other.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Streams
 */

@ApiModel(description = "Streams")
public class Streams {
  /**
   * Fields are boxed Long and start as null, so a key absent from the JSON can be told apart from
   * a value of 0.
   */
  @SerializedName("readSequential")
  private Long readSequential = null;

  @SerializedName("readRandom")
  private Long readRandom = null;

  @SerializedName("writeSequential")
  private Long writeSequential = null;

  @SerializedName("writeRandom")
  private Long writeRandom = null;

  @SerializedName("readReopened")
  private Long readReopened = null;

  @SerializedName("writeReopened")
  private Long writeReopened = null;

  @SerializedName("replicationIn")
  private Long replicationIn = null;

  @SerializedName("replicationOut")
  private Long replicationOut = null;

  /**
   * Fluent setter: stores the value, null included, and returns this same instance rather than a
   * new one, so every call in a chain changes one object.
   */
  public Streams readSequential(Long readSequential) {
    this.readSequential = readSequential;
    return this;
  }

  /**
   * Get readSequential
   *
   * @return readSequential
   **/
  @ApiModelProperty(value = "")
  public Long getReadSequential() {
    return readSequential;
  }

  public void setReadSequential(Long readSequential) {
    this.readSequential = readSequential;
  }

  public Streams readRandom(Long readRandom) {
    this.readRandom = readRandom;
    return this;
  }

  /**
   * Get readRandom
   *
   * @return readRandom
   **/
  @ApiModelProperty(value = "")
  public Long getReadRandom() {
    return readRandom;
  }

  public void setReadRandom(Long readRandom) {
    this.readRandom = readRandom;
  }

  public Streams writeSequential(Long writeSequential) {
    this.writeSequential = writeSequential;
    return this;
  }

  /**
   * Get writeSequential
   *
   * @return writeSequential
   **/
  @ApiModelProperty(value = "")
  public Long getWriteSequential() {
    return writeSequential;
  }

  public void setWriteSequential(Long writeSequential) {
    this.writeSequential = writeSequential;
  }

  public Streams writeRandom(Long writeRandom) {
    this.writeRandom = writeRandom;
    return this;
  }

  /**
   * Get writeRandom
   *
   * @return writeRandom
   **/
  @ApiModelProperty(value = "")
  public Long getWriteRandom() {
    return writeRandom;
  }

  public void setWriteRandom(Long writeRandom) {
    this.writeRandom = writeRandom;
  }

  public Streams readReopened(Long readReopened) {
    this.readReopened = readReopened;
    return this;
  }

  /**
   * Get readReopened
   *
   * @return readReopened
   **/
  @ApiModelProperty(value = "")
  public Long getReadReopened() {
    return readReopened;
  }

  public void setReadReopened(Long readReopened) {
    this.readReopened = readReopened;
  }

  public Streams writeReopened(Long writeReopened) {
    this.writeReopened = writeReopened;
    return this;
  }

  /**
   * Get writeReopened
   *
   * @return writeReopened
   **/
  @ApiModelProperty(value = "")
  public Long getWriteReopened() {
    return writeReopened;
  }

  public void setWriteReopened(Long writeReopened) {
    this.writeReopened = writeReopened;
  }

  public Streams replicationIn(Long replicationIn) {
    this.replicationIn = replicationIn;
    return this;
  }

  /**
   * Get replicationIn
   *
   * @return replicationIn
   **/
  @ApiModelProperty(value = "")
  public Long getReplicationIn() {
    return replicationIn;
  }

  public void setReplicationIn(Long replicationIn) {
    this.replicationIn = replicationIn;
  }

  public Streams replicationOut(Long replicationOut) {
    this.replicationOut = replicationOut;
    return this;
  }

  /**
   * Get replicationOut
   *
   * @return replicationOut
   **/
  @ApiModelProperty(value = "")
  public Long getReplicationOut() {
    return replicationOut;
  }

  public void setReplicationOut(Long replicationOut) {
    this.replicationOut = replicationOut;
  }

  /**
   * Two Streams are equal only when all eight fields match under Objects.equals, where null equals
   * only null, so a field holding 0L and a null field differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of any subclass is never
    // equal to a plain Streams, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Streams streams = (Streams) o;
    return Objects.equals(this.readSequential, streams.readSequential)
        && Objects.equals(this.readRandom, streams.readRandom)
        && Objects.equals(this.writeSequential, streams.writeSequential)
        && Objects.equals(this.writeRandom, streams.writeRandom)
        && Objects.equals(this.readReopened, streams.readReopened)
        && Objects.equals(this.writeReopened, streams.writeReopened)
        && Objects.equals(this.replicationIn, streams.replicationIn)
        && Objects.equals(this.replicationOut, streams.replicationOut);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always share a hash; a
    // null field contributes 0 inside Objects.hash.
    return Objects.hash(
        readSequential,
        readRandom,
        writeSequential,
        writeRandom,
        readReopened,
        writeReopened,
        replicationIn,
        replicationOut);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one indented "name: value" line per field, in declaration
    // order, and closes it with a brace.
    sb.append("class Streams {\n");

    sb
        .append("    readSequential: ")
        .append(toIndentedString(readSequential))
        .append("\n");
    sb.append("    readRandom: ").append(toIndentedString(readRandom)).append("\n");
    sb
        .append("    writeSequential: ")
        .append(toIndentedString(writeSequential))
        .append("\n");
    sb.append("    writeRandom: ").append(toIndentedString(writeRandom)).append("\n");
    sb.append("    readReopened: ").append(toIndentedString(readReopened)).append("\n");
    sb
        .append("    writeReopened: ")
        .append(toIndentedString(writeReopened))
        .append("\n");
    sb.append("    replicationIn: ").append(toIndentedString(replicationIn)).append("\n");
    sb
        .append("    replicationOut: ")
        .append(toIndentedString(replicationOut))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a value whose own toString spans lines nests under
    // its field name; a Long has no newlines and passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
