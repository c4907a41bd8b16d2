/*
 * Holds a flattened form of auto-assignment rules: a mode, include and exclude lists of plain
 * strings for regular expressions and tags, and name-and-guid references for clusters and
 * projects, each bound to a JSON key by @JsonProperty. Callers build it with chained fluent
 * methods, void setters or lazily creating add…Item methods. Lists are stored by reference, so
 * they are shared with the caller. equals, hashCode and toString work over the same seven fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutoAssignSettingsDetails {


    /**
     * This enum has the same three strings as AutoAssignSettings.ModeEnum but is a separate type.
     * To move a mode between the two classes, map it through its string, for example
     * AutoAssignSettings.ModeEnum.fromValue(mode.getValue()).
     */
    public enum ModeEnum {
        DISABLED("DISABLED"),
        ASSIGN_ONLY("ASSIGN_ONLY"),
        ASSIGN_AND_REMOVE("ASSIGN_AND_REMOVE");

        private String value;

        ModeEnum(String value) {
            this.value = value;
        }

        /**
         * Jackson writes the string returned by getValue, for example "ASSIGN_AND_REMOVE".
         */
        @com.fasterxml.jackson.annotation.JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matching is exact and case-sensitive. Null or unknown input, such as "Disabled", returns
         * null instead of throwing.
         */
        @com.fasterxml.jackson.annotation.JsonCreator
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

    /**
     * The include and exclude lists are independent fields, and the class does not check whether a
     * string appears in both.
     */
    @JsonProperty("includeRegExps")
    private List<String> includeRegExps = null;

    @JsonProperty("excludeRegExps")
    private List<String> excludeRegExps = null;

    @JsonProperty("includeTags")
    private List<String> includeTags = null;

    @JsonProperty("excludeTags")
    private List<String> excludeTags = null;

    /**
     * Clusters and projects here are NameAndGuid references rather than the full cluster and
     * project objects that AutoAssignSettings holds.
     */
    @JsonProperty("hvClusters")
    private List<NameAndGuid> hvClusters = null;

    @JsonProperty("projects")
    private List<NameAndGuid> projects = null;

    public AutoAssignSettingsDetails mode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    /**
     * @return mode
     **/
    @Schema(description = "")
    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    /**
     * The given list is stored as is, so later changes by the caller show up in this object too.
     */
    public AutoAssignSettingsDetails includeRegExps(List<String> includeRegExps) {
        this.includeRegExps = includeRegExps;
        return this;
    }

    /**
     * The list is created on the first call. Later calls append to whatever list is held, which
     * must be mutable if it was supplied through a setter.
     */
    public AutoAssignSettingsDetails addIncludeRegExpsItem(String includeRegExpsItem) {
        if (this.includeRegExps == null) {
            this.includeRegExps = new ArrayList<String>();
        }
        this.includeRegExps.add(includeRegExpsItem);
        return this;
    }

    /**
     * @return includeRegExps
     **/
    @Schema(description = "")
    public List<String> getIncludeRegExps() {
        return includeRegExps;
    }

    public void setIncludeRegExps(List<String> includeRegExps) {
        this.includeRegExps = includeRegExps;
    }

    public AutoAssignSettingsDetails excludeRegExps(List<String> excludeRegExps) {
        this.excludeRegExps = excludeRegExps;
        return this;
    }

    public AutoAssignSettingsDetails addExcludeRegExpsItem(String excludeRegExpsItem) {
        if (this.excludeRegExps == null) {
            this.excludeRegExps = new ArrayList<String>();
        }
        this.excludeRegExps.add(excludeRegExpsItem);
        return this;
    }

    /**
     * @return excludeRegExps
     **/
    @Schema(description = "")
    public List<String> getExcludeRegExps() {
        return excludeRegExps;
    }

    public void setExcludeRegExps(List<String> excludeRegExps) {
        this.excludeRegExps = excludeRegExps;
    }

    public AutoAssignSettingsDetails includeTags(List<String> includeTags) {
        this.includeTags = includeTags;
        return this;
    }

    public AutoAssignSettingsDetails addIncludeTagsItem(String includeTagsItem) {
        if (this.includeTags == null) {
            this.includeTags = new ArrayList<String>();
        }
        this.includeTags.add(includeTagsItem);
        return this;
    }

    /**
     * @return includeTags
     **/
    @Schema(description = "")
    public List<String> getIncludeTags() {
        return includeTags;
    }

    public void setIncludeTags(List<String> includeTags) {
        this.includeTags = includeTags;
    }

    public AutoAssignSettingsDetails excludeTags(List<String> excludeTags) {
        this.excludeTags = excludeTags;
        return this;
    }

    public AutoAssignSettingsDetails addExcludeTagsItem(String excludeTagsItem) {
        if (this.excludeTags == null) {
            this.excludeTags = new ArrayList<String>();
        }
        this.excludeTags.add(excludeTagsItem);
        return this;
    }

    /**
     * @return excludeTags
     **/
    @Schema(description = "")
    public List<String> getExcludeTags() {
        return excludeTags;
    }

    public void setExcludeTags(List<String> excludeTags) {
        this.excludeTags = excludeTags;
    }

    public AutoAssignSettingsDetails hvClusters(List<NameAndGuid> hvClusters) {
        this.hvClusters = hvClusters;
        return this;
    }

    public AutoAssignSettingsDetails addHvClustersItem(NameAndGuid hvClustersItem) {
        if (this.hvClusters == null) {
            this.hvClusters = new ArrayList<>();
        }
        this.hvClusters.add(hvClustersItem);
        return this;
    }

    /**
     * @return hvClusters
     **/
    @Schema(description = "")
    public List<NameAndGuid> getHvClusters() {
        return hvClusters;
    }

    public void setHvClusters(List<NameAndGuid> hvClusters) {
        this.hvClusters = hvClusters;
    }

    public AutoAssignSettingsDetails projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    public AutoAssignSettingsDetails addProjectsItem(NameAndGuid projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<>();
        }
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * @return projects
     **/
    @Schema(description = "")
    public List<NameAndGuid> getProjects() {
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }


    /**
     * Two details objects are equal when all seven fields match, and subclasses are excluded by
     * the getClass() test.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoAssignSettingsDetails autoAssignSettingsDetails = (AutoAssignSettingsDetails) o;
        // List comparison is ordered and strict about null. ["a","b"] differs from ["b","a"], and
        // a null excludeTags differs from an empty one.
        return Objects.equals(this.mode, autoAssignSettingsDetails.mode) &&
                Objects.equals(this.includeRegExps, autoAssignSettingsDetails.includeRegExps) &&
                Objects.equals(this.excludeRegExps, autoAssignSettingsDetails.excludeRegExps) &&
                Objects.equals(this.includeTags, autoAssignSettingsDetails.includeTags) &&
                Objects.equals(this.excludeTags, autoAssignSettingsDetails.excludeTags) &&
                Objects.equals(this.hvClusters, autoAssignSettingsDetails.hvClusters) &&
                Objects.equals(this.projects, autoAssignSettingsDetails.projects);
    }

    @Override
    public int hashCode() {
        // The fields and their order match equals, so equal objects produce equal hash codes. The
        // two methods must be changed together.
        return Objects.hash(mode, includeRegExps, excludeRegExps, includeTags, excludeTags, hvClusters, projects);
    }


    /**
     * Prints one indented "name: value" line per field in declaration order, with nulls shown as
     * "null".
     */
    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class AutoAssignSettingsDetails {\n");

        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    includeRegExps: ").append(toIndentedString(includeRegExps)).append("\n");
        sb.append("    excludeRegExps: ").append(toIndentedString(excludeRegExps)).append("\n");
        sb.append("    includeTags: ").append(toIndentedString(includeTags)).append("\n");
        sb.append("    excludeTags: ").append(toIndentedString(excludeTags)).append("\n");
        sb.append("    hvClusters: ").append(toIndentedString(hvClusters)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Indents every line after the first by four more spaces, so a nested multi-line value, for
     * example "x\ny" printed as "x\n    y", stays aligned under its field.
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
