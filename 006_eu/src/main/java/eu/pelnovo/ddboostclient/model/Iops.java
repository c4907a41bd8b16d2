/*
 * Holds five nullable Long counters, total, readSequential, readRandom, writeSequential and
 * writeRandom, which Gson binds to JSON keys of exactly those names. The class does no arithmetic
 * on them: total is stored as received, neither computed from nor compared with the other four.
 * Each field has a chainable method returning this, plus a getter and a setter, and equals,
 * hashCode and toString all cover the same five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * IOPS
 */
@ApiModel(description = "IOPS")


public class Iops   {
  /**
   * Long objects let a missing key stay null, which is distinct from a reported count of zero.
   */
  @SerializedName("total")
  private Long total = null;

  @SerializedName("readSequential")
  private Long readSequential = null;

  @SerializedName("readRandom")
  private Long readRandom = null;

  @SerializedName("writeSequential")
  private Long writeSequential = null;

  @SerializedName("writeRandom")
  private Long writeRandom = null;

  /**
   * Chaining works as in new Iops().total(10L).readRandom(4L), which sets two fields and leaves
   * the other three null.
   */
  public Iops total(Long total) {
    this.total = total;
    return this;
  }

   /**
   * Get total
   * @return total
  **/
  @ApiModelProperty(value = "")
  public Long getTotal() {
    // May return null when the key was absent, so unboxing it to a long without a check throws
    // NullPointerException.
    return total;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public Iops readSequential(Long readSequential) {
    this.readSequential = readSequential;
    return this;
  }

   /**
   * Get readSequential
   * @return readSequential
  **/
  @ApiModelProperty(value = "")
  public Long getReadSequential() {
    return readSequential;
  }

  public void setReadSequential(Long readSequential) {
    this.readSequential = readSequential;
  }

  public Iops readRandom(Long readRandom) {
    this.readRandom = readRandom;
    return this;
  }

   /**
   * Get readRandom
   * @return readRandom
  **/
  @ApiModelProperty(value = "")
  public Long getReadRandom() {
    return readRandom;
  }

  public void setReadRandom(Long readRandom) {
    this.readRandom = readRandom;
  }

  public Iops writeSequential(Long writeSequential) {
    this.writeSequential = writeSequential;
    return this;
  }

   /**
   * Get writeSequential
   * @return writeSequential
  **/
  @ApiModelProperty(value = "")
  public Long getWriteSequential() {
    return writeSequential;
  }

  public void setWriteSequential(Long writeSequential) {
    this.writeSequential = writeSequential;
  }

  public Iops writeRandom(Long writeRandom) {
    this.writeRandom = writeRandom;
    return this;
  }

   /**
   * Get writeRandom
   * @return writeRandom
  **/
  @ApiModelProperty(value = "")
  public Long getWriteRandom() {
    return writeRandom;
  }

  public void setWriteRandom(Long writeRandom) {
    this.writeRandom = writeRandom;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Iops iops = (Iops) o;
    // Fields compare in declaration order and stop at the first mismatch; Objects.equals treats
    // two nulls as equal, so two freshly built instances are equal.
    return Objects.equals(this.total, iops.total) &&
        Objects.equals(this.readSequential, iops.readSequential) &&
        Objects.equals(this.readRandom, iops.readRandom) &&
        Objects.equals(this.writeSequential, iops.writeSequential) &&
        Objects.equals(this.writeRandom, iops.writeRandom);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, so equal objects hash alike; instances with all
    // fields null always share one fixed hash value.
    return Objects.hash(total, readSequential, readRandom, writeSequential, writeRandom);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Iops {\n");
    
    // Each counter goes on its own line under its Java field name, for example "    total: 10".
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    readSequential: ").append(toIndentedString(readSequential)).append("\n");
    sb.append("    readRandom: ").append(toIndentedString(readRandom)).append("\n");
    sb.append("    writeSequential: ").append(toIndentedString(writeSequential)).append("\n");
    sb.append("    writeRandom: ").append(toIndentedString(writeRandom)).append("\n");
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
    // Indents continuation lines of a nested value by four spaces; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
