/*
 * Holds one set of filesystem counters and rates that Gson maps to and from JSON through the
 * @SerializedName keys. Each of the ten metrics is a nullable Double with a fluent method that
 * returns this, a void setter and a getter, all writing the same field. equals, hashCode and
 * toString cover the same ten fields in the same order. A missing or null JSON value stays null,
 * which keeps "not reported" apart from 0.0.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Filesystem statistics")

public class FilesysStats {
  /**
   * Every metric is a boxed Double, so any of them may be null, and code that unboxes a getter
   * result throws a NullPointerException when the value was not reported.
   */
  @SerializedName("filesys_ops")
  private Double filesysOps = null;

  @SerializedName("filesys_ops_rate")
  private Double filesysOpsRate = null;

  @SerializedName("data_in")
  private Double dataIn = null;

  @SerializedName("data_out")
  private Double dataOut = null;

  @SerializedName("data_in_rate")
  private Double dataInRate = null;

  @SerializedName("data_out_rate")
  private Double dataOutRate = null;

  @SerializedName("wait_time_in")
  private Double waitTimeIn = null;

  @SerializedName("wait_time_out")
  private Double waitTimeOut = null;

  @SerializedName("wait_time_in_rate")
  private Double waitTimeInRate = null;

  @SerializedName("wait_time_out_rate")
  private Double waitTimeOutRate = null;

  /**
   * Fluent setter, for example new FilesysStats().dataIn(1024.0).dataOut(512.0) fills two fields
   * in one chain.
   */
  public FilesysStats filesysOps(Double filesysOps) {
    this.filesysOps = filesysOps;
    return this;
  }



  /**
   * Unit is file system operations.
   * @return filesysOps
  **/
  @ApiModelProperty(value = "Unit is file system operations.")
  public Double getFilesysOps() {
    return filesysOps;
  }

  public void setFilesysOps(Double filesysOps) {
    this.filesysOps = filesysOps;
  }

  public FilesysStats filesysOpsRate(Double filesysOpsRate) {
    this.filesysOpsRate = filesysOpsRate;
    return this;
  }



  /**
   * Unit is file system operations per second.
   * @return filesysOpsRate
   **/
  @ApiModelProperty(value = "Unit is file system operations per second.")
  public Double getFilesysOpsRate() {
    return filesysOpsRate;
  }

  public void setFilesysOpsRate(Double filesysOpsRate) {
    this.filesysOpsRate = filesysOpsRate;
  }

  public FilesysStats dataIn(Double dataIn) {
    this.dataIn = dataIn;
    return this;
  }



  /**
   * Unit is bytes;
   * @return dataIn
  **/
  @ApiModelProperty(value = "Unit is bytes;")
  public Double getDataIn() {
    return dataIn;
  }

  public void setDataIn(Double dataIn) {
    this.dataIn = dataIn;
  }

  public FilesysStats dataOut(Double dataOut) {
    this.dataOut = dataOut;
    return this;
  }



  /**
   * Unit is bytes;
   * @return dataOut
  **/
  @ApiModelProperty(value = "Unit is bytes;")
  public Double getDataOut() {
    return dataOut;
  }

  public void setDataOut(Double dataOut) {
    this.dataOut = dataOut;
  }

  public FilesysStats dataInRate(Double dataInRate) {
    this.dataInRate = dataInRate;
    return this;
  }



  /**
   * Unit is Bytes per second
   * @return dataInRate
  **/
  @ApiModelProperty(value = "Unit is Bytes per second")
  public Double getDataInRate() {
    return dataInRate;
  }

  public void setDataInRate(Double dataInRate) {
    this.dataInRate = dataInRate;
  }

  public FilesysStats dataOutRate(Double dataOutRate) {
    this.dataOutRate = dataOutRate;
    return this;
  }



  /**
   * Unit is Bytes per second
   * @return dataOutRate
  **/
  @ApiModelProperty(value = "Unit is Bytes per second")
  public Double getDataOutRate() {
    return dataOutRate;
  }

  public void setDataOutRate(Double dataOutRate) {
    this.dataOutRate = dataOutRate;
  }

  /**
   * The totals in this group are in nanoseconds while the matching rate fields are in milliseconds
   * per MiB, so a total and its rate cannot be compared or combined without a unit conversion.
   */
  public FilesysStats waitTimeIn(Double waitTimeIn) {
    this.waitTimeIn = waitTimeIn;
    return this;
  }


  /**
   * Unit is ns(nanosecond)
   * @return waitTimeIn
   **/
  @ApiModelProperty(value = "Unit is ns(nanosecond)")
  public Double getWaitTimeIn() {
    return waitTimeIn;
  }

  public void setWaitTimeIn(Double waitTimeIn) {
    this.waitTimeIn = waitTimeIn;
  }

  public FilesysStats waitTimeOut(Double waitTimeOut) {
    this.waitTimeOut = waitTimeOut;
    return this;
  }


  /**
   * Unit is ns(nanosecond)
   * @return waitTimeOut
  **/
  @ApiModelProperty(value = "Unit is ns(nanosecond)")
  public Double getWaitTimeOut() {
    return waitTimeOut;
  }

  public void setWaitTimeOut(Double waitTimeOut) {
    this.waitTimeOut = waitTimeOut;
  }

  public FilesysStats waitTimeInRate(Double waitTimeInRate) {
    this.waitTimeInRate = waitTimeInRate;
    return this;
  }


  /**
   * Unit is ms(millisecond) per MiB
   * @return waitTimeInRate
   **/
  @ApiModelProperty(value = "Unit is ms(millisecond) per MiB")
  public Double getWaitTimeInRate() {
    return waitTimeInRate;
  }

  public void setWaitTimeInRate(Double waitTimeInRate) {
    this.waitTimeInRate = waitTimeInRate;
  }

  public FilesysStats waitTimeOutRate(Double waitTimeOutRate) {
    this.waitTimeOutRate = waitTimeOutRate;
    return this;
  }


  /**
   * Unit is ms(millisecond) per MiB
   * @return waitTimeOutRate
  **/
  @ApiModelProperty(value = "Unit is ms(millisecond) per MiB")
  public Double getWaitTimeOutRate() {
    return waitTimeOutRate;
  }

  public void setWaitTimeOutRate(Double waitTimeOutRate) {
    this.waitTimeOutRate = waitTimeOutRate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals a FilesysStats.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilesysStats filesysStats = (FilesysStats) o;
    // Double.equals compares bit patterns, so two NaN values are equal here while 0.0 and -0.0 are
    // not, unlike the == operator.
    return Objects.equals(this.filesysOps, filesysStats.filesysOps) &&
            Objects.equals(this.filesysOpsRate, filesysStats.filesysOpsRate) &&
            Objects.equals(this.dataIn, filesysStats.dataIn) &&
            Objects.equals(this.dataOut, filesysStats.dataOut) &&
            Objects.equals(this.dataInRate, filesysStats.dataInRate) &&
            Objects.equals(this.dataOutRate, filesysStats.dataOutRate) &&
            Objects.equals(this.waitTimeIn, filesysStats.waitTimeIn) &&
            Objects.equals(this.waitTimeOut, filesysStats.waitTimeOut) &&
            Objects.equals(this.waitTimeInRate, filesysStats.waitTimeInRate) &&
            Objects.equals(this.waitTimeOutRate, filesysStats.waitTimeOutRate);
  }

  @Override
  public int hashCode() {
    // Double.hashCode follows the same bit-pattern rule as Double.equals, so two objects that
    // equal each other always hash the same.
    return Objects.hash(filesysOps, filesysOpsRate, dataIn, dataOut, dataInRate, dataOutRate, waitTimeIn, waitTimeOut, waitTimeInRate, waitTimeOutRate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FilesysStats {\n");

    // Doubles print through Double.toString, so 15000000.0 appears as 1.5E7 and 1024.0 appears as
    // 1024.0.
    sb.append("    filesysOps: ").append(toIndentedString(filesysOps)).append("\n");
    sb.append("    filesysOpsRate: ").append(toIndentedString(filesysOpsRate)).append("\n");
    sb.append("    dataIn: ").append(toIndentedString(dataIn)).append("\n");
    sb.append("    dataOut: ").append(toIndentedString(dataOut)).append("\n");
    sb.append("    dataInRate: ").append(toIndentedString(dataInRate)).append("\n");
    sb.append("    dataOutRate: ").append(toIndentedString(dataOutRate)).append("\n");
    sb.append("    waitTimeIn: ").append(toIndentedString(waitTimeIn)).append("\n");
    sb.append("    waitTimeOut: ").append(toIndentedString(waitTimeOut)).append("\n");
    sb.append("    waitTimeInRate: ").append(toIndentedString(waitTimeInRate)).append("\n");
    sb.append("    waitTimeOutRate: ").append(toIndentedString(waitTimeOutRate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null metric prints as the text null.
    if (o == null) {
      return "null";
    }
    // A Double's text never holds a newline, so for this class the replace leaves every value
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
