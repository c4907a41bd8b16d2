/*
 * Carries five nullable values, a start flag, an options object and three lists, each mapped by
 * Gson to the snake_case key in its SerializedName annotation. Each field has a chaining method
 * that returns this, a getter and a void setter. Each list field also has an add method that
 * creates the list on first use. equals, hashCode and toString all cover the same five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RestPcrJobModify {
    /**
     * A boxed Boolean has three states: true, false, or null when never set or absent from the
     * JSON.
     */
    @SerializedName("start")
    private Boolean start = null;

    @SerializedName("options")
    private RestPcrJobOptions options = null;

    /**
     * includePaths holds RestPcrPath objects, while both exclude lists hold plain strings.
     */
    @SerializedName("include_paths")
    private List<RestPcrPath> includePaths = null;

    @SerializedName("exclude_paths")
    private List<String> excludePaths = null;

    @SerializedName("exclude_file_with_extensions")
    private List<String> excludeFileWithExtensions = null;

    public RestPcrJobModify start(Boolean start) {
        this.start = start;
        return this;
    }

    /**
     * Get start
     *
     * @return start
     *
     */

    @ApiModelProperty("")
    public Boolean isStart() {
        // Returns the boxed value; code that unboxes it, as in if (m.isStart()), throws
        // NullPointerException while start is still null.
        return start;
    }

    public void setStart(Boolean start) {
        this.start = start;
    }

    public RestPcrJobModify options(RestPcrJobOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Get options
     *
     * @return options
     *
     */

    @ApiModelProperty("")
    public RestPcrJobOptions getOptions() {
        return options;
    }

    public void setOptions(RestPcrJobOptions options) {
        this.options = options;
    }

    /**
     * Keeps the given list reference rather than copying it, so a later addIncludePathsItem
     * appends into the caller's list.
     */
    public RestPcrJobModify includePaths(List<RestPcrPath> includePaths) {
        this.includePaths = includePaths;
        return this;
    }

    /**
     * Creates an ArrayList when the field is null, then appends; adding two paths to a fresh
     * object yields a two-element list in call order.
     */
    public RestPcrJobModify addIncludePathsItem(RestPcrPath includePathsItem) {
        if (this.includePaths == null) {
            this.includePaths = new ArrayList<RestPcrPath>();
        }
        this.includePaths.add(includePathsItem);
        return this;
    }

    /**
     * Get includePaths
     *
     * @return includePaths
     *
     */

    @ApiModelProperty("")
    public List<RestPcrPath> getIncludePaths() {
        return includePaths;
    }

    public void setIncludePaths(List<RestPcrPath> includePaths) {
        this.includePaths = includePaths;
    }

    public RestPcrJobModify excludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
        return this;
    }

    /**
     * Uses the same lazy creation as addIncludePathsItem, but for the plain-string exclude list.
     */
    public RestPcrJobModify addExcludePathsItem(String excludePathsItem) {
        if (this.excludePaths == null) {
            this.excludePaths = new ArrayList<String>();
        }
        this.excludePaths.add(excludePathsItem);
        return this;
    }

    /**
     * Get excludePaths
     *
     * @return excludePaths
     *
     */

    @ApiModelProperty("")
    public List<String> getExcludePaths() {
        return excludePaths;
    }

    public void setExcludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
    }

    public RestPcrJobModify excludeFileWithExtensions(List<String> excludeFileWithExtensions) {
        this.excludeFileWithExtensions = excludeFileWithExtensions;
        return this;
    }

    /**
     * Items keep insertion order, and adding the same extension twice stores it twice.
     */
    public RestPcrJobModify addExcludeFileWithExtensionsItem(String excludeFileWithExtensionsItem) {
        if (this.excludeFileWithExtensions == null) {
            this.excludeFileWithExtensions = new ArrayList<String>();
        }
        this.excludeFileWithExtensions.add(excludeFileWithExtensionsItem);
        return this;
    }

    /**
     * Get excludeFileWithExtensions
     *
     * @return excludeFileWithExtensions
     *
     */

    @ApiModelProperty("")
    public List<String> getExcludeFileWithExtensions() {
        return excludeFileWithExtensions;
    }

    public void setExcludeFileWithExtensions(List<String> excludeFileWithExtensions) {
        this.excludeFileWithExtensions = excludeFileWithExtensions;
    }


    /**
     * Requires the identical runtime class and equal values in all five fields; a null list and an
     * empty list count as different.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RestPcrJobModify restPcrJobModify = (RestPcrJobModify) o;
        return Objects.equals(this.start, restPcrJobModify.start)
                && Objects.equals(this.options, restPcrJobModify.options)
                && Objects.equals(this.includePaths, restPcrJobModify.includePaths)
                && Objects.equals(this.excludePaths, restPcrJobModify.excludePaths)
                && Objects.equals(this.excludeFileWithExtensions, restPcrJobModify.excludeFileWithExtensions);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects always hash alike.
        return Objects.hash(start, options, includePaths, excludePaths, excludeFileWithExtensions);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class RestPcrJobModify {\n");

        sb.append("    start: ").append(toIndentedString(start)).append("\n");
        sb.append("    options: ").append(toIndentedString(options)).append("\n");
        sb.append("    includePaths: ").append(toIndentedString(includePaths)).append("\n");
        sb.append("    excludePaths: ").append(toIndentedString(excludePaths)).append("\n");
        sb.append("    excludeFileWithExtensions: ").append(toIndentedString(excludeFileWithExtensions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Nested values such as options get four extra spaces after each of their line breaks, so
        // their multi-line output stays aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
