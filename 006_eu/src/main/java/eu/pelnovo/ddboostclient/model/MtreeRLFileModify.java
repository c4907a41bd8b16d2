/*
 * Describes one file's retention-lock change: a flag choosing between setting a lock time and
 * reverting the lock, the file's path, whether the time is absolute, and the time value, each
 * under a snake_case JSON key. The class only stores these values. It never checks one against
 * another, so, for example, a request with setTime true and a null retentionTime can still be
 * built. equals, hashCode and toString cover all four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "File retention-lock set/reset parameters")
public class MtreeRLFileModify {
  /**
   * Boxed Boolean, so three states exist: true, false and null for unset.
   */
  @SerializedName("set_time")
  private Boolean setTime = null;

  @SerializedName("file_path")
  private String filePath = null;

  @SerializedName("use_absolute_time")
  private Boolean useAbsoluteTime = null;

  /**
   * Holds the raw number only. Whether it is read as an absolute time or as an offset depends on
   * useAbsoluteTime, which is a separate field.
   */
  @SerializedName("retention_time")
  private Long retentionTime = null;

  /**
   * Named like a setter but is the chaining form: it stores the flag and returns this, while
   * setSetTime is the void setter for the same field.
   */
  public MtreeRLFileModify setTime(Boolean setTime) {
    this.setTime = setTime;
    return this;
  }

  @ApiModelProperty(required = true, value = "True: retention_time must be specified; false: the file lock is reverted.")
  public Boolean isSetTime() {
    return setTime;
  }

  public void setSetTime(Boolean setTime) {
    this.setTime = setTime;
  }

  public MtreeRLFileModify filePath(String filePath) {
    this.filePath = filePath;
    return this;
  }

  @ApiModelProperty(required = true, value = "File name including path relative to the mtree name.")
  public String getFilePath() {
    return filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public MtreeRLFileModify useAbsoluteTime(Boolean useAbsoluteTime) {
    this.useAbsoluteTime = useAbsoluteTime;
    return this;
  }

  @ApiModelProperty("Set use_absolute_time to true when setting retention time to absolute epoch time in seconds. Otherwise, time is relative to current.")
  public Boolean isUseAbsoluteTime() {
    return useAbsoluteTime;
  }

  public void setUseAbsoluteTime(Boolean useAbsoluteTime) {
    this.useAbsoluteTime = useAbsoluteTime;
  }

  /**
   * Chaining form, e.g. new
   * MtreeRLFileModify().setTime(true).filePath("dir/f").useAbsoluteTime(false).retentionTime(3600L).
   */
  public MtreeRLFileModify retentionTime(Long retentionTime) {
    this.retentionTime = retentionTime;
    return this;
  }

  @ApiModelProperty("")
  public Long getRetentionTime() {
    return retentionTime;
  }

  public void setRetentionTime(Long retentionTime) {
    this.retentionTime = retentionTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeRLFileModify mtreeRLFileModify = (MtreeRLFileModify) o;
    // All four fields must match, so the same file with different retention times gives two
    // unequal requests.
    return Objects.equals(this.setTime, mtreeRLFileModify.setTime) &&
            Objects.equals(this.filePath, mtreeRLFileModify.filePath) &&
            Objects.equals(this.useAbsoluteTime, mtreeRLFileModify.useAbsoluteTime) &&
            Objects.equals(this.retentionTime, mtreeRLFileModify.retentionTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, keeping the two methods consistent.
    return Objects.hash(setTime, filePath, useAbsoluteTime, retentionTime);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeRLFileModify {\n");

    sb.append("    setTime: ").append(toIndentedString(setTime)).append("\n");
    sb.append("    filePath: ").append(toIndentedString(filePath)).append("\n");
    sb.append("    useAbsoluteTime: ").append(toIndentedString(useAbsoluteTime)).append("\n");
    sb.append("    retentionTime: ").append(toIndentedString(retentionTime)).append("\n");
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
