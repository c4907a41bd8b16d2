/*
 * Carries two three-state flags, v3Status and v4Status, and a single link object as Gson-mapped
 * fields. Each field has a fluent method returning this and a void setter, and equals, hashCode
 * and toString cover all three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Nfs Status information")
public class NfsInfo {
    /**
     * Boolean rather than boolean, so true, false and null (never set) are three distinct states,
     * and equals tells null apart from false.
     */
    @SerializedName("v3Status")
    private Boolean v3Status = null;

    @SerializedName("v4Status")
    private Boolean v4Status = null;

    /**
     * Unlike in the interface models, link here is one RestLinkRep rather than a list, so there is
     * no add method for it.
     */
    @SerializedName("link")
    private RestLinkRep link = null;

    public NfsInfo v3Status(Boolean v3Status) {
        this.v3Status = v3Status;
        return this;
    }

    /**
     * Get v3Status
     *
     * @return v3Status
     **/
    @ApiModelProperty("")
    public Boolean isV3Status() {
        // May return null, and unboxing the result straight into a boolean throws
        // NullPointerException in that case.
        return v3Status;
    }

    public void setV3Status(Boolean v3Status) {
        this.v3Status = v3Status;
    }

    public NfsInfo v4Status(Boolean v4Status) {
        this.v4Status = v4Status;
        return this;
    }

    /**
     * Get v4Status
     *
     * @return v4Status
     **/
    @ApiModelProperty("")
    public Boolean isV4Status() {
        return v4Status;
    }

    public void setV4Status(Boolean v4Status) {
        this.v4Status = v4Status;
    }

    public NfsInfo link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty("")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NfsInfo nfsInfo = (NfsInfo) o;
        // Requires both flags and the link to match, the link by RestLinkRep's own equals; the
        // class check above already excludes subclasses.
        return Objects.equals(this.v3Status, nfsInfo.v3Status) &&
                Objects.equals(this.v4Status, nfsInfo.v4Status) &&
                Objects.equals(this.link, nfsInfo.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(v3Status, v4Status, link);
    }


    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsInfo {\n");

        sb.append("    v3Status: ").append(toIndentedString(v3Status)).append("\n");
        sb.append("    v4Status: ").append(toIndentedString(v4Status)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
        // Shifts each line after the first of a nested value four spaces right, and a single-line
        // value is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
