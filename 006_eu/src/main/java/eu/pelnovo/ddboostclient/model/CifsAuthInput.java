/*
 * Carries the CIFS authentication settings sent to the server: an authentication mode, a workgroup
 * name and Active Directory details, stored under the camelCase JSON keys in the annotations. The
 * chaining methods and setters simply overwrite one field each. Nothing here checks whether the
 * workgroup or the directory details match the chosen mode. equals, hashCode and toString all
 * cover the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * CIFS Authentication input
 */
@ApiModel(description = "CIFS Authentication input")
public class CifsAuthInput {
    /**
     * Marked required in the model annotation only. The field still starts null and can be set to
     * null.
     */
    @SerializedName("authMode")
    private CifsAuthMode authMode = null;

    /**
     * Both this field and activeDirectoryInfo are optional. Either one, both or neither can be set
     * together with any mode.
     */
    @SerializedName("workgroupName")
    private String workgroupName = null;

    @SerializedName("activeDirectoryInfo")
    private CifsActiveDirectoryInput activeDirectoryInfo = null;


    /**
     * Returns this so the three values can be set in one chained expression.
     */
    public CifsAuthInput authMode(CifsAuthMode authMode) {
        this.authMode = authMode;
        return this;
    }

    /**
     * Get authMode
     *
     * @return authMode
     **/
    @ApiModelProperty(required = true, value = "")
    public CifsAuthMode getAuthMode() {
        return authMode;
    }

    public void setAuthMode(CifsAuthMode authMode) {
        this.authMode = authMode;
    }

    public CifsAuthInput workgroupName(String workgroupName) {
        this.workgroupName = workgroupName;
        return this;
    }

    /**
     * Get workgroupName
     *
     * @return workgroupName
     **/
    @ApiModelProperty("")
    public String getWorkgroupName() {
        return workgroupName;
    }

    public void setWorkgroupName(String workgroupName) {
        this.workgroupName = workgroupName;
    }

    public CifsAuthInput activeDirectoryInfo(CifsActiveDirectoryInput activeDirectoryInfo) {
        this.activeDirectoryInfo = activeDirectoryInfo;
        return this;
    }

    /**
     * Get activeDirectoryInfo
     *
     * @return activeDirectoryInfo
     **/
    @ApiModelProperty("")
    public CifsActiveDirectoryInput getActiveDirectoryInfo() {
        return activeDirectoryInfo;
    }

    public void setActiveDirectoryInfo(CifsActiveDirectoryInput activeDirectoryInfo) {
        this.activeDirectoryInfo = activeDirectoryInfo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class is not exactly CifsAuthInput.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CifsAuthInput cifsAuthInput = (CifsAuthInput) o;
        return Objects.equals(authMode, cifsAuthInput.authMode) && Objects.equals(workgroupName, cifsAuthInput.workgroupName)
                && Objects.equals(activeDirectoryInfo, cifsAuthInput.activeDirectoryInfo);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, which keeps equal objects at
        // equal hash codes.
        return Objects.hash(authMode, workgroupName, activeDirectoryInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsAuthInput {\n");

        sb.append("    authMode: ").append(toIndentedString(authMode)).append("\n");
        sb.append("    workgroupName: ").append(toIndentedString(workgroupName)).append("\n");
        sb.append("    activeDirectoryInfo: ").append(toIndentedString(activeDirectoryInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so nested output such as the directory details
        // stays aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
