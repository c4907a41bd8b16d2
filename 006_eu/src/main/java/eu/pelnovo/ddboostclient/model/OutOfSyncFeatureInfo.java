/*
 * Records the sync state of one feature: its name, an attempt count, the last sync time as a Long
 * epoch value, the last error text and a list of UI attempt entries, under snake_case JSON keys
 * such as "sync_attempts" and "last_sync_epoch". The numeric fields are boxed, so an absent count
 * or time stays null instead of becoming zero. Fluent methods, setters and addUiAttemptsItem write
 * the fields that equals, hashCode and toString read.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OutOfSyncFeatureInfo {
  @SerializedName("feature")
  private String feature = null;

  /**
   * Integer rather than int, so a missing "sync_attempts" key can be told apart from zero
   * attempts. Unboxing it while it is null throws NullPointerException.
   */
  @SerializedName("sync_attempts")
  private Integer syncAttempts = null;

  /**
   * No conversion happens here; the number keeps whatever epoch unit the JSON used.
   */
  @SerializedName("last_sync_epoch")
  private Long lastSyncEpoch = null;

  /**
   * Holds the error text exactly as received. A null value means none was given.
   */
  @SerializedName("last_sync_error")
  private String lastSyncError = null;

  @SerializedName("ui_attempts")
  private List<UiAttemptInfo> uiAttempts = null;

  public OutOfSyncFeatureInfo feature(String feature) {
    this.feature = feature;
    return this;
  }

   /**
   * Get feature
   * @return feature
  **/
  @ApiModelProperty(value = "")
  public String getFeature() {
    return feature;
  }

  public void setFeature(String feature) {
    this.feature = feature;
  }

  public OutOfSyncFeatureInfo syncAttempts(Integer syncAttempts) {
    this.syncAttempts = syncAttempts;
    return this;
  }

   /**
   * Get syncAttempts
   * @return syncAttempts
  **/
  @ApiModelProperty(value = "")
  public Integer getSyncAttempts() {
    return syncAttempts;
  }

  public void setSyncAttempts(Integer syncAttempts) {
    this.syncAttempts = syncAttempts;
  }

  public OutOfSyncFeatureInfo lastSyncEpoch(Long lastSyncEpoch) {
    this.lastSyncEpoch = lastSyncEpoch;
    return this;
  }

   /**
   * Get lastSyncEpoch
   * @return lastSyncEpoch
  **/
  @ApiModelProperty(value = "")
  public Long getLastSyncEpoch() {
    return lastSyncEpoch;
  }

  public void setLastSyncEpoch(Long lastSyncEpoch) {
    this.lastSyncEpoch = lastSyncEpoch;
  }

  public OutOfSyncFeatureInfo lastSyncError(String lastSyncError) {
    this.lastSyncError = lastSyncError;
    return this;
  }

   /**
   * Get lastSyncError
   * @return lastSyncError
  **/
  @ApiModelProperty(value = "")
  public String getLastSyncError() {
    return lastSyncError;
  }

  public void setLastSyncError(String lastSyncError) {
    this.lastSyncError = lastSyncError;
  }

  public OutOfSyncFeatureInfo uiAttempts(List<UiAttemptInfo> uiAttempts) {
    this.uiAttempts = uiAttempts;
    return this;
  }

  /**
   * Creates the ArrayList on the first call, then appends. If a list was set earlier, the item is
   * added to that same list object.
   */
  public OutOfSyncFeatureInfo addUiAttemptsItem(UiAttemptInfo uiAttemptsItem) {
    if (this.uiAttempts == null) {
      this.uiAttempts = new ArrayList<UiAttemptInfo>();
    }
    this.uiAttempts.add(uiAttemptsItem);
    return this;
  }

   /**
   * Get uiAttempts
   * @return uiAttempts
  **/
  @ApiModelProperty(value = "")
  public List<UiAttemptInfo> getUiAttempts() {
    return uiAttempts;
  }

  public void setUiAttempts(List<UiAttemptInfo> uiAttempts) {
    this.uiAttempts = uiAttempts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OutOfSyncFeatureInfo outOfSyncFeatureInfo = (OutOfSyncFeatureInfo) o;
    // Objects.equals on the Integer and Long fields compares values, not references. Two
    // separately boxed 5000L values therefore match, even where == on them could be false.
    return Objects.equals(this.feature, outOfSyncFeatureInfo.feature) &&
        Objects.equals(this.syncAttempts, outOfSyncFeatureInfo.syncAttempts) &&
        Objects.equals(this.lastSyncEpoch, outOfSyncFeatureInfo.lastSyncEpoch) &&
        Objects.equals(this.lastSyncError, outOfSyncFeatureInfo.lastSyncError) &&
        Objects.equals(this.uiAttempts, outOfSyncFeatureInfo.uiAttempts);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal records give equal hashes. The
    // uiAttempts hash depends on element order.
    return Objects.hash(feature, syncAttempts, lastSyncEpoch, lastSyncError, uiAttempts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OutOfSyncFeatureInfo {\n");
    
    sb.append("    feature: ").append(toIndentedString(feature)).append("\n");
    sb.append("    syncAttempts: ").append(toIndentedString(syncAttempts)).append("\n");
    // A Long prints as plain digits with no suffix, or as "null" when unset.
    sb.append("    lastSyncEpoch: ").append(toIndentedString(lastSyncEpoch)).append("\n");
    sb.append("    lastSyncError: ").append(toIndentedString(lastSyncError)).append("\n");
    sb.append("    uiAttempts: ").append(toIndentedString(uiAttempts)).append("\n");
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
    // Every line break in a nested value becomes a line break plus four spaces. For example, a UI
    // attempt printing "a\nb" appears as "a\n    b" under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
