package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutoAssignSettingsCloudDetails
 */
public class AutoAssignSettingsCloudDetails {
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

  @JsonProperty("cloudServiceProviders")
  private List<NameAndGuid> cloudServiceProviders = null;

  public AutoAssignSettingsCloudDetails mode(ModeEnum mode) {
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

  public AutoAssignSettingsCloudDetails includeRegExps(List<String> includeRegExps) {
    this.includeRegExps = includeRegExps;
    return this;
  }

  public AutoAssignSettingsCloudDetails addIncludeRegExpsItem(String includeRegExpsItem) {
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

  public AutoAssignSettingsCloudDetails cloudServiceProviders(List<NameAndGuid> cloudServiceProviders) {
    this.cloudServiceProviders = cloudServiceProviders;
    return this;
  }

  public AutoAssignSettingsCloudDetails addCloudServiceProvidersItem(NameAndGuid cloudServiceProvidersItem) {
    if (this.cloudServiceProviders == null) {
      this.cloudServiceProviders = new ArrayList<NameAndGuid>();
    }
    this.cloudServiceProviders.add(cloudServiceProvidersItem);
    return this;
  }

   /**
   * Get cloudServiceProviders
   * @return cloudServiceProviders
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudServiceProviders() {
    return cloudServiceProviders;
  }

  public void setCloudServiceProviders(List<NameAndGuid> cloudServiceProviders) {
    this.cloudServiceProviders = cloudServiceProviders;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails = (AutoAssignSettingsCloudDetails) o;
    return Objects.equals(this.mode, autoAssignSettingsCloudDetails.mode) &&
        Objects.equals(this.includeRegExps, autoAssignSettingsCloudDetails.includeRegExps) &&
        Objects.equals(this.cloudServiceProviders, autoAssignSettingsCloudDetails.cloudServiceProviders);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mode, includeRegExps, cloudServiceProviders);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AutoAssignSettingsCloudDetails {\n");
    
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    includeRegExps: ").append(toIndentedString(includeRegExps)).append("\n");
    sb.append("    cloudServiceProviders: ").append(toIndentedString(cloudServiceProviders)).append("\n");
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
