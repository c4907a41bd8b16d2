/*
 * Wraps one page of replication contexts for Gson: a list of ReplInfo items under the JSON key
 * "repl" and a Paging object under "paging_info". Both fields can be set through fluent methods
 * that return this or through void setters, and repl can also grow one item at a time. equals,
 * hashCode and toString all use both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of replication contexts")
public class ReplInfos {
    @SerializedName("repl")
    private List<ReplInfo> repl = null;
    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    public ReplInfos repl(List<ReplInfo> repl) {
        this.repl = repl;
        return this;
    }

    /**
     * The ArrayList is created on the first call, so a series of addReplItem calls needs no setup;
     * after repl(list), items go into the caller's own list.
     */
    public ReplInfos addReplItem(ReplInfo replItem) {
        if (this.repl == null) {
            this.repl = new ArrayList<>();
        }
        this.repl.add(replItem);
        return this;
    }

    /**
     * repl info object collection
     *
     * @return repl
     **/
    @ApiModelProperty(value = "")
    public List<ReplInfo> getRepl() {
        return repl;
    }

    public void setRepl(List<ReplInfo> repl) {
        this.repl = repl;
    }

    public ReplInfos pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    @ApiModelProperty(value = "")
    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReplInfos replInfos = (ReplInfos) o;
        return Objects.equals(this.repl, replInfos.repl) &&
                Objects.equals(this.pagingInfo, replInfos.pagingInfo);
    }

    @Override
    public int hashCode() {
        // For example, with both fields null, Objects.hash returns 31 * (31 * 1 + 0) + 0 = 961.
        return Objects.hash(repl, pagingInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReplInfos {\n");

        sb.append("    repl: ").append(toIndentedString(repl)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
        // Nested lines get four extra spaces, so the repl list and the paging object print one
        // level under their labels.
        return o.toString().replace("\n", "\n    ");
    }


}
