/*
 * Request body for changing a GS virtual machine. It has the same three fields and JSON keys as
 * the create body, but none of them is marked required in its Swagger metadata. Chaining methods
 * and void setters write the same fields. equals, hashCode and toString read all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * GsVmModify
 */
@ApiModel(
        description = "Modify configuration information in a GS Virtual Machine object.")
public class GsVmModify {
    /**
     * The data center and vCenter ids can be set here even though the getter notes say they cannot
     * change after deployment; nothing in this class stops a caller from setting them.
     */
    @SerializedName("dataCenterUuid")
    private String dataCenterUuid = null;

    @SerializedName("vCenterUuid")
    private String vCenterUuid = null;

    @SerializedName("gsVmConfigInfo")
    private GsVmConfigInfo gsVmConfigInfo = null;

    public GsVmModify dataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
        return this;
    }

    /**
     * This parameter can't be modified post GSVM deployment.
     *
     * @return dataCenterUuid
     **/
    @ApiModelProperty(value = "This parameter can't be modified post GSVM deployment.")
    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    /**
     * Returns this so that calls chain, as in new GsVmModify().gsVmConfigInfo(c).
     */
    public GsVmModify vCenterUuid(String vCenterUuid) {
        this.vCenterUuid = vCenterUuid;
        return this;
    }

    /**
     * This parameter can't be modified post GSVM deployment.
     *
     * @return vCenterUuid
     **/
    @ApiModelProperty(value = "This parameter can't be modified post GSVM deployment.")
    public String getVCenterUuid() {
        return vCenterUuid;
    }

    public void setVCenterUuid(String vCenterUuid) {
        this.vCenterUuid = vCenterUuid;
    }

    /**
     * Holds the caller's GsVmConfigInfo by reference, so changing that object afterwards also
     * changes what this request serializes and how it compares.
     */
    public GsVmModify gsVmConfigInfo(GsVmConfigInfo gsVmConfigInfo) {
        this.gsVmConfigInfo = gsVmConfigInfo;
        return this;
    }

    /**
     * Get gsVmConfigInfo
     *
     * @return gsVmConfigInfo
     **/
    @ApiModelProperty(value = "")
    public GsVmConfigInfo getGsVmConfigInfo() {
        return gsVmConfigInfo;
    }

    public void setGsVmConfigInfo(GsVmConfigInfo gsVmConfigInfo) {
        this.gsVmConfigInfo = gsVmConfigInfo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means no subclass instance is ever equal to a GsVmModify.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsVmModify gsVmModify = (GsVmModify) o;
        return Objects.equals(this.dataCenterUuid, gsVmModify.dataCenterUuid) &&
                Objects.equals(this.vCenterUuid, gsVmModify.vCenterUuid) &&
                Objects.equals(this.gsVmConfigInfo, gsVmModify.gsVmConfigInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; with every field null it returns 29791, that is
        // ((1*31+0)*31+0)*31+0.
        return Objects.hash(dataCenterUuid, vCenterUuid, gsVmConfigInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsVmModify {\n");

        sb.append("    dataCenterUuid: ").append(toIndentedString(dataCenterUuid)).append("\n");
        sb.append("    vCenterUuid: ").append(toIndentedString(vCenterUuid)).append("\n");
        sb.append("    gsVmConfigInfo: ").append(toIndentedString(gsVmConfigInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents nested output: a config whose toString is "class X {\n    a: 1\n}" becomes
        // "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
