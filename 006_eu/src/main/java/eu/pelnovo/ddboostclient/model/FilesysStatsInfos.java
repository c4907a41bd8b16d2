/*
 * Holds a filesystem statistics payload that Gson maps to and from the JSON keys named in each
 * @SerializedName, with four lists of FilesysStatsInfo plus paging info and links. Each list field
 * can be filled three ways: a fluent method that returns this for chaining, a plain setter, or an
 * add...Item method that creates the list on first use. Every field starts as null, so an absent
 * JSON key and a never-set field look the same to callers. equals, hashCode and toString all cover
 * the same six fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filesys detailed statistics
 */
@ApiModel(description = "Filesys detailed statistics")

public class FilesysStatsInfos {
    /**
     * Left null rather than an empty list, so the getter returns null until a list is set, added
     * to or read from JSON.
     */
    @SerializedName("filesys_stats_since_last_day")
    private List<FilesysStatsInfo> filesysStatsSinceLastDay = null;

    @SerializedName("filesys_stats_since_last_week")
    private List<FilesysStatsInfo> filesysStatsSinceLastWeek = null;

    @SerializedName("filesys_stats_current")
    private List<FilesysStatsInfo> filesysStatsCurrent = null;

    @SerializedName("filesys_stats_detailed")
    private List<FilesysStatsInfo> filesysStatsDetailed = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through here; returning this lets calls chain.
     */
    public FilesysStatsInfos filesysStatsSinceLastDay(List<FilesysStatsInfo> filesysStatsSinceLastDay) {
        this.filesysStatsSinceLastDay = filesysStatsSinceLastDay;
        return this;
    }

    /**
     * Creates an ArrayList only when no list is held yet, then appends to whatever list is held,
     * including one passed in earlier through the fluent method or setter.
     */
    public FilesysStatsInfos addFilesysStatsSinceLastDayItem(FilesysStatsInfo filesysStatsSinceLastDayItem) {
        // Null means never set, which differs from an empty list; an empty list is appended to as
        // is, not replaced.
        if (this.filesysStatsSinceLastDay == null) {
            this.filesysStatsSinceLastDay = new ArrayList<>();
        }
        this.filesysStatsSinceLastDay.add(filesysStatsSinceLastDayItem);
        return this;
    }

    /**
     * Get filesysStatsSinceLastDay
     *
     * @return filesysStatsSinceLastDay
     **/
    @ApiModelProperty(value = "")

    public List<FilesysStatsInfo> getFilesysStatsSinceLastDay() {
        // Returns the held list itself, or null, so callers should check for null before
        // iterating.
        return filesysStatsSinceLastDay;
    }

    /**
     * Accepts null, which puts the field back to the unset state.
     */
    public void setFilesysStatsSinceLastDay(List<FilesysStatsInfo> filesysStatsSinceLastDay) {
        this.filesysStatsSinceLastDay = filesysStatsSinceLastDay;
    }

    public FilesysStatsInfos filesysStatsSinceLastWeek(List<FilesysStatsInfo> filesysStatsSinceLastWeek) {
        this.filesysStatsSinceLastWeek = filesysStatsSinceLastWeek;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern as the last-day list, applied to the last-week list.
     */
    public FilesysStatsInfos addFilesysStatsSinceLastWeekItem(FilesysStatsInfo filesysStatsSinceLastWeekItem) {
        if (this.filesysStatsSinceLastWeek == null) {
            this.filesysStatsSinceLastWeek = new ArrayList<>();
        }
        this.filesysStatsSinceLastWeek.add(filesysStatsSinceLastWeekItem);
        return this;
    }

    /**
     * Get filesysStatsSinceLastWeek
     *
     * @return filesysStatsSinceLastWeek
     **/
    @ApiModelProperty(value = "")

    public List<FilesysStatsInfo> getFilesysStatsSinceLastWeek() {
        return filesysStatsSinceLastWeek;
    }

    public void setFilesysStatsSinceLastWeek(List<FilesysStatsInfo> filesysStatsSinceLastWeek) {
        this.filesysStatsSinceLastWeek = filesysStatsSinceLastWeek;
    }

    public FilesysStatsInfos filesysStatsCurrent(List<FilesysStatsInfo> filesysStatsCurrent) {
        this.filesysStatsCurrent = filesysStatsCurrent;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern, for the current-statistics list.
     */
    public FilesysStatsInfos addFilesysStatsCurrentItem(FilesysStatsInfo filesysStatsCurrentItem) {
        if (this.filesysStatsCurrent == null) {
            this.filesysStatsCurrent = new ArrayList<>();
        }
        this.filesysStatsCurrent.add(filesysStatsCurrentItem);
        return this;
    }

    /**
     * Get filesysStatsCurrent
     *
     * @return filesysStatsCurrent
     **/
    @ApiModelProperty(value = "")

    public List<FilesysStatsInfo> getFilesysStatsCurrent() {
        return filesysStatsCurrent;
    }

    public void setFilesysStatsCurrent(List<FilesysStatsInfo> filesysStatsCurrent) {
        this.filesysStatsCurrent = filesysStatsCurrent;
    }

    public FilesysStatsInfos filesysStatsDetailed(List<FilesysStatsInfo> filesysStatsDetailed) {
        this.filesysStatsDetailed = filesysStatsDetailed;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern, for the detailed-statistics list.
     */
    public FilesysStatsInfos addFilesysStatsDetailedItem(FilesysStatsInfo filesysStatsDetailedItem) {
        if (this.filesysStatsDetailed == null) {
            this.filesysStatsDetailed = new ArrayList<>();
        }
        this.filesysStatsDetailed.add(filesysStatsDetailedItem);
        return this;
    }

    /**
     * Get filesysStatsDetailed
     *
     * @return filesysStatsDetailed
     **/
    @ApiModelProperty(value = "")

    public List<FilesysStatsInfo> getFilesysStatsDetailed() {
        return filesysStatsDetailed;
    }

    public void setFilesysStatsDetailed(List<FilesysStatsInfo> filesysStatsDetailed) {
        this.filesysStatsDetailed = filesysStatsDetailed;
    }

    /**
     * Paging is a single object, so it has a fluent method and setter but no add...Item method.
     */
    public FilesysStatsInfos pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Get pagingInfo
     *
     * @return pagingInfo
     **/
    @ApiModelProperty(value = "")

    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public FilesysStatsInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern, for the link list.
     */
    public FilesysStatsInfos addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")

    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance is never equal to an
        // instance of a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilesysStatsInfos filesysStatsInfos = (FilesysStatsInfos) o;
        // Objects.equals is null-safe, and two lists are equal only with equal elements in the
        // same order; a null list and an empty list are unequal.
        return Objects.equals(this.filesysStatsSinceLastDay, filesysStatsInfos.filesysStatsSinceLastDay) &&
                Objects.equals(this.filesysStatsSinceLastWeek, filesysStatsInfos.filesysStatsSinceLastWeek) &&
                Objects.equals(this.filesysStatsCurrent, filesysStatsInfos.filesysStatsCurrent) &&
                Objects.equals(this.filesysStatsDetailed, filesysStatsInfos.filesysStatsDetailed) &&
                Objects.equals(this.pagingInfo, filesysStatsInfos.pagingInfo) &&
                Objects.equals(this.link, filesysStatsInfos.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always give equal hash
        // codes.
        return Objects.hash(filesysStatsSinceLastDay, filesysStatsSinceLastWeek, filesysStatsCurrent, filesysStatsDetailed, pagingInfo, link);
    }


    @Override
    public String toString() {

        // Builds one line per field, with nested values indented so they sit under their field
        // name.
        StringBuilder sb = new StringBuilder();
        sb.append("class FilesysStatsInfos {\n");

        sb.append("    filesysStatsSinceLastDay: ").append(toIndentedString(filesysStatsSinceLastDay)).append("\n");
        sb.append("    filesysStatsSinceLastWeek: ").append(toIndentedString(filesysStatsSinceLastWeek)).append("\n");
        sb.append("    filesysStatsCurrent: ").append(toIndentedString(filesysStatsCurrent)).append("\n");
        sb.append("    filesysStatsDetailed: ").append(toIndentedString(filesysStatsDetailed)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and
        // nested multi-line output lines up under its field.
        return o.toString().replace("\n", "\n    ");
    }

}
