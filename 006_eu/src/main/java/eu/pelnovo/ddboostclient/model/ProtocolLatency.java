/*
 * Holds five latency figures as nullable Doubles: an average plus sequential and random values for
 * reads and writes. Gson maps them to JSON keys, which are camelCase here, such as readSequential,
 * so the SerializedName string, not the Java field name, decides the wire name. Each field starts
 * null, can be set by a chaining method or a void setter, and is included in equals, hashCode and
 * toString in declaration order. The average is stored as received and is not derived from the
 * other four.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Protocol Latency")
public class ProtocolLatency   {
  
  @SerializedName("average")
  private Double average = null;

  /**
   * Gson matches this exact key, so a response that sends read_sequential instead would leave this
   * field null.
   */
  @SerializedName("readSequential")
  private Double readSequential = null;

  @SerializedName("readRandom")
  private Double readRandom = null;

  @SerializedName("writeSequential")
  private Double writeSequential = null;

  @SerializedName("writeRandom")
  private Double writeRandom = null;

  /**
   * Returns this, so an instance can be built in one expression, e.g. new
   * ProtocolLatency().average(1.5).readRandom(2.0), which leaves the other three fields null.
   */
  public ProtocolLatency average(Double average) {
    this.average = average;
    return this;
  }

   /**
   * Get average
   * @return average
  **/
  @ApiModelProperty(value = "")
  public Double getAverage() {
    return average;
  }

  public void setAverage(Double average) {
    this.average = average;
  }

  public ProtocolLatency readSequential(Double readSequential) {
    this.readSequential = readSequential;
    return this;
  }

   /**
   * Get readSequential
   * @return readSequential
  **/
  @ApiModelProperty(value = "")
  public Double getReadSequential() {
    return readSequential;
  }

  public void setReadSequential(Double readSequential) {
    this.readSequential = readSequential;
  }

  public ProtocolLatency readRandom(Double readRandom) {
    this.readRandom = readRandom;
    return this;
  }

   /**
   * Get readRandom
   * @return readRandom
  **/
  @ApiModelProperty(value = "")
  public Double getReadRandom() {
    return readRandom;
  }

  public void setReadRandom(Double readRandom) {
    this.readRandom = readRandom;
  }

  public ProtocolLatency writeSequential(Double writeSequential) {
    this.writeSequential = writeSequential;
    return this;
  }

   /**
   * Get writeSequential
   * @return writeSequential
  **/
  @ApiModelProperty(value = "")
  public Double getWriteSequential() {
    return writeSequential;
  }

  public void setWriteSequential(Double writeSequential) {
    this.writeSequential = writeSequential;
  }

  public ProtocolLatency writeRandom(Double writeRandom) {
    this.writeRandom = writeRandom;
    return this;
  }

   /**
   * Get writeRandom
   * @return writeRandom
  **/
  @ApiModelProperty(value = "")
  public Double getWriteRandom() {
    return writeRandom;
  }

  public void setWriteRandom(Double writeRandom) {
    this.writeRandom = writeRandom;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtocolLatency protocolLatency = (ProtocolLatency) o;
    // Objects.equals on Double uses Double.equals, so NaN equals NaN while 0.0 and -0.0 are
    // unequal, unlike the == operator on primitive doubles.
    return Objects.equals(this.average, protocolLatency.average) &&
        Objects.equals(this.readSequential, protocolLatency.readSequential) &&
        Objects.equals(this.readRandom, protocolLatency.readRandom) &&
        Objects.equals(this.writeSequential, protocolLatency.writeSequential) &&
        Objects.equals(this.writeRandom, protocolLatency.writeRandom);
  }

  @Override
  public int hashCode() {
    // Double.hashCode follows the same bit-based rule as Double.equals, so 0.0 and -0.0 hash
    // differently and hashCode stays consistent with equals.
    return Objects.hash(average, readSequential, readRandom, writeSequential, writeRandom);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtocolLatency {\n");
    
    // Doubles print via Double.toString, e.g. 1.5 as 1.5 and 1e-4 as 1.0E-4, and null fields print
    // as the word null.
    sb.append("    average: ").append(toIndentedString(average)).append("\n");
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Double text never contains a line break, so the replace leaves each value unchanged here.
    return o.toString().replace("\n", "\n    ");
  }

}
