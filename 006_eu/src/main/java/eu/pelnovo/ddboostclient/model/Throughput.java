/*
 * Holds four throughput readings (read, write, replication in and replication out) as nullable
 * Double values keyed by their Java names in JSON. No unit or range check is made, so any double,
 * including negatives or NaN, and null are stored as given. Chainable setters return this, and
 * equals, hashCode and toString read the four fields in one order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Throughput
 */
@ApiModel(description = "Throughput")
public class Throughput {
  @SerializedName("read")
  private Double read = null;

  @SerializedName("write")
  private Double write = null;

  @SerializedName("replicationIn")
  private Double replicationIn = null;

  @SerializedName("replicationOut")
  private Double replicationOut = null;

  /**
   * Chainable; for example, new Throughput().read(1.5).write(2.0) leaves both replication fields
   * null.
   */
  public Throughput read(Double read) {
    this.read = read;
    return this;
  }

  /**
   * Get read
   *
   * @return read
   **/
  @ApiModelProperty(value = "")
  public Double getRead() {
    return read;
  }

  public void setRead(Double read) {
    this.read = read;
  }

  public Throughput write(Double write) {
    this.write = write;
    return this;
  }

  /**
   * Get write
   *
   * @return write
   **/
  @ApiModelProperty(value = "")
  public Double getWrite() {
    return write;
  }

  public void setWrite(Double write) {
    this.write = write;
  }

  public Throughput replicationIn(Double replicationIn) {
    this.replicationIn = replicationIn;
    return this;
  }

  /**
   * Get replicationIn
   *
   * @return replicationIn
   **/
  @ApiModelProperty(value = "")
  public Double getReplicationIn() {
    return replicationIn;
  }

  public void setReplicationIn(Double replicationIn) {
    this.replicationIn = replicationIn;
  }

  public Throughput replicationOut(Double replicationOut) {
    this.replicationOut = replicationOut;
    return this;
  }

  /**
   * Get replicationOut
   *
   * @return replicationOut
   **/
  @ApiModelProperty(value = "")
  public Double getReplicationOut() {
    return replicationOut;
  }

  public void setReplicationOut(Double replicationOut) {
    this.replicationOut = replicationOut;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Throughput throughput = (Throughput) o;
    // Objects.equals calls Double.equals, which compares bit patterns: NaN equals NaN, while 0.0
    // and -0.0 are not equal.
    return Objects.equals(this.read, throughput.read) &&
        Objects.equals(this.write, throughput.write) &&
        Objects.equals(this.replicationIn, throughput.replicationIn) &&
        Objects.equals(this.replicationOut, throughput.replicationOut);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields, so the 0.0 versus -0.0 distinction in equals carries into
    // the hash too.
    return Objects.hash(read, write, replicationIn, replicationOut);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Throughput {\n");

    // Doubles print through Double.toString, so 2.0 appears as "2.0" and a null reading as "null".
    sb.append("    read: ").append(toIndentedString(read)).append("\n");
    sb.append("    write: ").append(toIndentedString(write)).append("\n");
    sb.append("    replicationIn: ").append(toIndentedString(replicationIn)).append("\n");
    sb.append("    replicationOut: ").append(toIndentedString(replicationOut)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For this class's Double fields the text has no newline, so the replace returns the same
    // string as toString.
    return o.toString().replace("\n", "\n    ");
  }

}
