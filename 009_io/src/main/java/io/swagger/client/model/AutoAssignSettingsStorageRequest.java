package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutoAssignSettingsStorageRequest
 */
public class AutoAssignSettingsStorageRequest {
  /**
   * Gets or Sets mode
   */
  public enum ModeEnum {
    DISABLED("DISABLED"),
    
    ASSIGN_ONLY("ASSIGN_ONLY"),
    
    ASSIGN_AND_REMOVE("ASSIGN_AND_REMOVE");

    private String value;

    ModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static ModeEnum fromValue(String input) {
      for (ModeEnum b : ModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("mode")
  private ModeEnum mode = null;

  @JsonProperty("includeRegExps")
  private List<String> includeRegExps = null;

  @JsonProperty("excludeRegExps")
  private List<String> excludeRegExps = null;

  @JsonProperty("storagePools")
  private List<NameAndGuid> storagePools = null;

  public AutoAssignSettingsStorageRequest mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

   /**
   * Get mode
   * @return mode
  **/
  @Schema(description = "")
  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public AutoAssignSettingsStorageRequest includeRegExps(List<String> includeRegExps) {
    this.includeRegExps = includeRegExps;
    return this;
  }

  public AutoAssignSettingsStorageRequest addIncludeRegExpsItem(String includeRegExpsItem) {
    if (this.includeRegExps == null) {
      this.includeRegExps = new ArrayList<String>();
    }
    this.includeRegExps.add(includeRegExpsItem);
    return this;
  }

   /**
   * Get includeRegExps
   * @return includeRegExps
  **/
  @Schema(description = "")
  public List<String> getIncludeRegExps() {
    return includeRegExps;
  }

  public void setIncludeRegExps(List<String> includeRegExps) {
    this.includeRegExps = includeRegExps;
  }

  public AutoAssignSettingsStorageRequest excludeRegExps(List<String> excludeRegExps) {
    this.excludeRegExps = excludeRegExps;
    return this;
  }

  public AutoAssignSettingsStorageRequest addExcludeRegExpsItem(String excludeRegExpsItem) {
    if (this.excludeRegExps == null) {
      this.excludeRegExps = new ArrayList<String>();
    }
    this.excludeRegExps.add(excludeRegExpsItem);
    return this;
  }

   /**
   * Get excludeRegExps
   * @return excludeRegExps
  **/
  @Schema(description = "")
  public List<String> getExcludeRegExps() {
    return excludeRegExps;
  }

  public void setExcludeRegExps(List<String> excludeRegExps) {
    this.excludeRegExps = excludeRegExps;
  }

  public AutoAssignSettingsStorageRequest storagePools(List<NameAndGuid> storagePools) {
    this.storagePools = storagePools;
    return this;
  }

  public AutoAssignSettingsStorageRequest addStoragePoolsItem(NameAndGuid storagePoolsItem) {
    if (this.storagePools == null) {
      this.storagePools = new ArrayList<NameAndGuid>();
    }
    this.storagePools.add(storagePoolsItem);
    return this;
  }

   /**
   * Get storagePools
   * @return storagePools
  **/
  @Schema(description = "")
  public List<NameAndGuid> getStoragePools() {
    return storagePools;
  }

  public void setStoragePools(List<NameAndGuid> storagePools) {
    this.storagePools = storagePools;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoAssignSettingsStorageRequest autoAssignSettingsStorageRequest = (AutoAssignSettingsStorageRequest) o;
    return Objects.equals(this.mode, autoAssignSettingsStorageRequest.mode) &&
        Objects.equals(this.includeRegExps, autoAssignSettingsStorageRequest.includeRegExps) &&
        Objects.equals(this.excludeRegExps, autoAssignSettingsStorageRequest.excludeRegExps) &&
        Objects.equals(this.storagePools, autoAssignSettingsStorageRequest.storagePools);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mode, includeRegExps, excludeRegExps, storagePools);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AutoAssignSettingsStorageRequest {\n");
    
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    includeRegExps: ").append(toIndentedString(includeRegExps)).append("\n");
    sb.append("    excludeRegExps: ").append(toIndentedString(excludeRegExps)).append("\n");
    sb.append("    storagePools: ").append(toIndentedString(storagePools)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
