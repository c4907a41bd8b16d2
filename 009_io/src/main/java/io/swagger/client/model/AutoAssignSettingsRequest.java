package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutoAssignSettingsRequest
 */
public class AutoAssignSettingsRequest {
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

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("includeRegExps")
  private List<String> includeRegExps = null;

  @JsonProperty("excludeRegExps")
  private List<String> excludeRegExps = null;

  @JsonProperty("includeTags")
  private List<String> includeTags = null;

  @JsonProperty("excludeTags")
  private List<String> excludeTags = null;

  @JsonProperty("hvClusters")
  private List<NameAndGuid> hvClusters = null;

  public AutoAssignSettingsRequest mode(ModeEnum mode) {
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

  public AutoAssignSettingsRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public AutoAssignSettingsRequest addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<NameAndGuid>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public AutoAssignSettingsRequest includeRegExps(List<String> includeRegExps) {
    this.includeRegExps = includeRegExps;
    return this;
  }

  public AutoAssignSettingsRequest addIncludeRegExpsItem(String includeRegExpsItem) {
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

  public AutoAssignSettingsRequest excludeRegExps(List<String> excludeRegExps) {
    this.excludeRegExps = excludeRegExps;
    return this;
  }

  public AutoAssignSettingsRequest addExcludeRegExpsItem(String excludeRegExpsItem) {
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

  public AutoAssignSettingsRequest includeTags(List<String> includeTags) {
    this.includeTags = includeTags;
    return this;
  }

  public AutoAssignSettingsRequest addIncludeTagsItem(String includeTagsItem) {
    if (this.includeTags == null) {
      this.includeTags = new ArrayList<String>();
    }
    this.includeTags.add(includeTagsItem);
    return this;
  }

   /**
   * Get includeTags
   * @return includeTags
  **/
  @Schema(description = "")
  public List<String> getIncludeTags() {
    return includeTags;
  }

  public void setIncludeTags(List<String> includeTags) {
    this.includeTags = includeTags;
  }

  public AutoAssignSettingsRequest excludeTags(List<String> excludeTags) {
    this.excludeTags = excludeTags;
    return this;
  }

  public AutoAssignSettingsRequest addExcludeTagsItem(String excludeTagsItem) {
    if (this.excludeTags == null) {
      this.excludeTags = new ArrayList<String>();
    }
    this.excludeTags.add(excludeTagsItem);
    return this;
  }

   /**
   * Get excludeTags
   * @return excludeTags
  **/
  @Schema(description = "")
  public List<String> getExcludeTags() {
    return excludeTags;
  }

  public void setExcludeTags(List<String> excludeTags) {
    this.excludeTags = excludeTags;
  }

  public AutoAssignSettingsRequest hvClusters(List<NameAndGuid> hvClusters) {
    this.hvClusters = hvClusters;
    return this;
  }

  public AutoAssignSettingsRequest addHvClustersItem(NameAndGuid hvClustersItem) {
    if (this.hvClusters == null) {
      this.hvClusters = new ArrayList<NameAndGuid>();
    }
    this.hvClusters.add(hvClustersItem);
    return this;
  }

   /**
   * Get hvClusters
   * @return hvClusters
  **/
  @Schema(description = "")
  public List<NameAndGuid> getHvClusters() {
    return hvClusters;
  }

  public void setHvClusters(List<NameAndGuid> hvClusters) {
    this.hvClusters = hvClusters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AutoAssignSettingsRequest autoAssignSettingsRequest = (AutoAssignSettingsRequest) o;
    return Objects.equals(this.mode, autoAssignSettingsRequest.mode) &&
        Objects.equals(this.projects, autoAssignSettingsRequest.projects) &&
        Objects.equals(this.includeRegExps, autoAssignSettingsRequest.includeRegExps) &&
        Objects.equals(this.excludeRegExps, autoAssignSettingsRequest.excludeRegExps) &&
        Objects.equals(this.includeTags, autoAssignSettingsRequest.includeTags) &&
        Objects.equals(this.excludeTags, autoAssignSettingsRequest.excludeTags) &&
        Objects.equals(this.hvClusters, autoAssignSettingsRequest.hvClusters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mode, projects, includeRegExps, excludeRegExps, includeTags, excludeTags, hvClusters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AutoAssignSettingsRequest {\n");
    
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    includeRegExps: ").append(toIndentedString(includeRegExps)).append("\n");
    sb.append("    excludeRegExps: ").append(toIndentedString(excludeRegExps)).append("\n");
    sb.append("    includeTags: ").append(toIndentedString(includeTags)).append("\n");
    sb.append("    excludeTags: ").append(toIndentedString(excludeTags)).append("\n");
    sb.append("    hvClusters: ").append(toIndentedString(hvClusters)).append("\n");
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
