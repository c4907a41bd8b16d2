/*
 * Wraps one page of replication statistics for Gson: a list of SystemReplStatsInfo entries, the
 * Paging data for that page and a list of RestLinkRep links, each bound to its JSON key. Both
 * lists start null rather than empty. The add…Item methods create an ArrayList on first use, so
 * callers can append items one at a time without setting a list first. Passing a list to a fluent
 * method or setter makes the field refer to that same list object. equals and hashCode cover all
 * three fields, so two wrappers match only when their lists hold equal entries in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SystemReplStatsInfos {
    @SerializedName("system_stats")
    private List<SystemReplStatsInfo> systemStats = null;
    @SerializedName("paging_info")
    private Paging pagingInfo = null;
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public SystemReplStatsInfos systemStats(List<SystemReplStatsInfo> systemStats) {
        this.systemStats = systemStats;
        return this;
    }

    /**
     * Creates the list on first use because the field is null until then;
     * addSystemStatsItem(a).addSystemStatsItem(b) leaves [a, b] in that order. If a list was set
     * earlier, the item is appended to the caller's own list, and an unmodifiable list would throw
     * UnsupportedOperationException here.
     */
    public SystemReplStatsInfos addSystemStatsItem(SystemReplStatsInfo systemStatsItem) {
        if (systemStats == null) {
            systemStats = new ArrayList<>();
        }
        systemStats.add(systemStatsItem);
        return this;
    }


    @ApiModelProperty("")
    public List<SystemReplStatsInfo> getSystemStats() {
        return this.systemStats;
    }


    public void setSystemStats(List<SystemReplStatsInfo> systemStats) {
        this.systemStats = systemStats;
    }


    public SystemReplStatsInfos pagingInfo(Paging pagingInfo) {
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


    public SystemReplStatsInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Follows the same create-on-first-use rule as addSystemStatsItem, applied to the link list.
     */
    public SystemReplStatsInfos addLinkItem(RestLinkRep linkItem) {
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
        SystemReplStatsInfos systemReplStatsInfos = (SystemReplStatsInfos) o;
        return Objects.equals(this.systemStats, systemReplStatsInfos.systemStats) &&
                       Objects.equals(this.pagingInfo, systemReplStatsInfos.pagingInfo) &&
                       Objects.equals(this.link, systemReplStatsInfos.link);
    }

    @Override
    public int hashCode() {
        // Objects.hash treats a null field as zero, so an instance with all three fields null
        // still hashes consistently with equals.
        return Objects.hash(systemStats, pagingInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemReplStatsInfos {\n");

        sb.append("    systemStats: ").append(toIndentedString(systemStats)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Shifts each continuation line of nested text four spaces right so multi-line entries stay
     * under their label. A null field prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
