/*
 * Holds the request body for creating a GS virtual machine: a data center id, a vCenter id and a
 * nested GsVmConfigInfo. Gson writes and reads each field under the JSON key in its SerializedName
 * annotation. Callers fill the fields either through chaining methods that return this or through
 * void bean setters, and both kinds write the same field. equals, hashCode and toString all read
 * the same three fields, so they stay consistent with one another.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * GsVmCreate
 */
@ApiModel(
        description = "Create a GS Virtual Machine object with configuration info to deploy the GSVM.")
public class GsVmCreate {
    /**
     * Every field starts null, and the required flag on the getters is only Swagger metadata, so
     * nothing in this class rejects a request with a field unset.
     */
    @SerializedName("dataCenterUuid")
    private String dataCenterUuid = null;

    @SerializedName("vCenterUuid")
    private String vCenterUuid = null;

    @SerializedName("gsVmConfigInfo")
    private GsVmConfigInfo gsVmConfigInfo = null;

    /**
     * Returns this so that calls chain, for example new
     * GsVmCreate().dataCenterUuid(a).vCenterUuid(b).
     */
    public GsVmCreate dataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
        return this;
    }

    /**
     * Get dataCenterUuid
     *
     * @return dataCenterUuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public GsVmCreate vCenterUuid(String vCenterUuid) {
        this.vCenterUuid = vCenterUuid;
        return this;
    }

    /**
     * Get vCenterUuid
     *
     * @return vCenterUuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getVCenterUuid() {
        return vCenterUuid;
    }

    public void setVCenterUuid(String vCenterUuid) {
        this.vCenterUuid = vCenterUuid;
    }

    /**
     * Keeps a reference to the caller's GsVmConfigInfo rather than a copy, so later changes to
     * that object show up in this request, its equals result and its toString.
     */
    public GsVmCreate gsVmConfigInfo(GsVmConfigInfo gsVmConfigInfo) {
        this.gsVmConfigInfo = gsVmConfigInfo;
        return this;
    }

    /**
     * Get gsVmConfigInfo
     *
     * @return gsVmConfigInfo
     **/
    @ApiModelProperty(required = true, value = "")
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
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a GsVmCreate, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsVmCreate gsVmCreate = (GsVmCreate) o;
        return Objects.equals(this.dataCenterUuid, gsVmCreate.dataCenterUuid) &&
                Objects.equals(this.vCenterUuid, gsVmCreate.vCenterUuid) &&
                Objects.equals(this.gsVmConfigInfo, gsVmCreate.gsVmConfigInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes; with every
        // field null the result is 29791, that is ((1*31+0)*31+0)*31+0.
        return Objects.hash(dataCenterUuid, vCenterUuid, gsVmConfigInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsVmCreate {\n");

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
        if (o == null) {
            return "null";
        }
        // Indents nested output: a config whose toString is "class X {\n    a: 1\n}" becomes
        // "class X {\n        a: 1\n    }", which lines it up inside this block.
        return o.toString().replace("\n", "\n    ");
    }

}
