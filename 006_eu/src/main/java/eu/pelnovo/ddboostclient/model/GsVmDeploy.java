/*
 * Carries the credentials used to deploy a GSVM, a vCenter user name and its password, and Gson
 * serializes each under its SerializedName key. Either the chaining methods or the void setters
 * fill the two fields. equals, hashCode and toString all read both of them.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * GsVmDeploy
 */
@ApiModel(description = "Deploy a GSVM.")
public class GsVmDeploy {
    /**
     * Both fields start null, and nothing here enforces the required flag, so a deploy body can be
     * built with either value missing.
     */
    @SerializedName("vcenterUser")
    private String vcenterUser = null;

    @SerializedName("vcenterUserPassword")
    private String vcenterUserPassword = null;

    public GsVmDeploy vcenterUser(String vcenterUser) {
        this.vcenterUser = vcenterUser;
        return this;
    }

    /**
     * vCenter user with deployment privileges.
     *
     * @return vcenterUser
     **/
    @ApiModelProperty(required = true, value = "vCenter user with deployment privileges.")
    public String getVcenterUser() {
        return vcenterUser;
    }

    public void setVcenterUser(String vcenterUser) {
        this.vcenterUser = vcenterUser;
    }

    /**
     * Returns this so that both values can be set in one chain: new
     * GsVmDeploy().vcenterUser(u).vcenterUserPassword(p).
     */
    public GsVmDeploy vcenterUserPassword(String vcenterUserPassword) {
        this.vcenterUserPassword = vcenterUserPassword;
        return this;
    }

    /**
     * Get vcenterUserPassword
     *
     * @return vcenterUserPassword
     **/
    @ApiModelProperty(required = true, value = "")
    public String getVcenterUserPassword() {
        return vcenterUserPassword;
    }

    public void setVcenterUserPassword(String vcenterUserPassword) {
        this.vcenterUserPassword = vcenterUserPassword;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means no subclass instance is ever equal to a GsVmDeploy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsVmDeploy gsVmDeploy = (GsVmDeploy) o;
        return Objects.equals(this.vcenterUser, gsVmDeploy.vcenterUser) &&
                Objects.equals(this.vcenterUserPassword, gsVmDeploy.vcenterUserPassword);
    }

    @Override
    public int hashCode() {
        // Matches equals field for field; with both fields null the result is 961, that is
        // (1*31+0)*31+0.
        return Objects.hash(vcenterUser, vcenterUserPassword);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsVmDeploy {\n");

        sb.append("    vcenterUser: ").append(toIndentedString(vcenterUser)).append("\n");
        sb.append("    vcenterUserPassword: ").append(toIndentedString(vcenterUserPassword)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
