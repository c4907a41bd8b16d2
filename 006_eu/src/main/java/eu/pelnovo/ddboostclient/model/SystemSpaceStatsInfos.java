/*
 * Carries one page of space statistics as Gson sees it: a list of SystemSpaceStatsInfo entries,
 * the Paging data for that page and a list of RestLinkRep links. Both lists start null, and each
 * add…Item method builds an ArrayList the first time it is called. The fluent methods and setters
 * instead make the field refer to the list passed in, so later changes to that list show through
 * this object. equals and hashCode use all three fields, so list order and contents both affect
 * equality.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SystemSpaceStatsInfos {
    @SerializedName("system_stats")
    private List<SystemSpaceStatsInfo> systemStats = null;
    @SerializedName("paging_info")
    private Paging pagingInfo = null;
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public SystemSpaceStatsInfos systemStats(List<SystemSpaceStatsInfo> systemStats) {
        this.systemStats = systemStats;
        return this;
    }

    /**
     * Creates the list only when it is still null, so after two calls the list holds two items in
     * call order. If a list was set earlier, this appends to the caller's own list, and an
     * unmodifiable list would throw UnsupportedOperationException.
     */
    public SystemSpaceStatsInfos addSystemStatsItem(SystemSpaceStatsInfo systemStatsItem) {
        if (systemStats == null) {
            systemStats = new ArrayList<>();
        }
        systemStats.add(systemStatsItem);
        return this;
    }


    @ApiModelProperty("")
    public List<SystemSpaceStatsInfo> getSystemStats() {
        return this.systemStats;
    }


    public void setSystemStats(List<SystemSpaceStatsInfo> systemStats) {
        this.systemStats = systemStats;
    }


    public SystemSpaceStatsInfos pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }


    @ApiModelProperty("")
    public Paging getPagingInfo() {
        return this.pagingInfo;
    }


    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }


    public SystemSpaceStatsInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Applies the same create-on-first-use rule to the link list.
     */
    public SystemSpaceStatsInfos addLinkItem(RestLinkRep linkItem) {
        if (link == null) {
            link = new ArrayList<>();
        }
        link.add(linkItem);
        return this;
    }


    @ApiModelProperty("")
    public List<RestLinkRep> getLink() {
        return this.link;
    }


    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        SystemSpaceStatsInfos systemSpaceStatsInfos = (SystemSpaceStatsInfos) o;
        return Objects.equals(this.systemStats, systemSpaceStatsInfos.systemStats) &&
                       Objects.equals(this.pagingInfo, systemSpaceStatsInfos.pagingInfo) &&
                       Objects.equals(this.link, systemSpaceStatsInfos.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal objects always give equal hash
        // codes. A null field counts as zero.
        return Objects.hash(systemStats, pagingInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemSpaceStatsInfos {\n");

        sb.append("    systemStats: ").append(toIndentedString(systemStats)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns null as text for a missing field. Otherwise it indents every continuation line by
     * four spaces so nested objects and lists stay under their label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
