package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutoAssignSettingsOSDetails
 */
public class AutoAssignSettingsOSDetails {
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

  public AutoAssignSettingsOSDetails mode(ModeEnum mode) {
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

  public AutoAssignSettingsOSDetails includeRegExps(List<String> includeRegExps) {
    this.includeRegExps = includeRegExps;
    return this;
  }

  public AutoAssignSettingsOSDetails addIncludeRegExpsItem(String includeRegExpsItem) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoAssignSettingsOSDetails autoAssignSettingsOSDetails = (AutoAssignSettingsOSDetails) o;
    return Objects.equals(this.mode, autoAssignSettingsOSDetails.mode) &&
        Objects.equals(this.includeRegExps, autoAssignSettingsOSDetails.includeRegExps);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mode, includeRegExps);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AutoAssignSettingsOSDetails {\n");
    
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    includeRegExps: ").append(toIndentedString(includeRegExps)).append("\n");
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
