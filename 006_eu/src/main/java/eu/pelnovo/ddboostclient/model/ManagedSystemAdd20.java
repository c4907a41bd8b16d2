/*
 * Holds the request parameters for adding or deploying a managed system: a hostname, a sysadmin
 * password, two Connection settings and a DeployInfo block. Gson maps each field to the snake_case
 * JSON key in its @SerializedName, so renaming a Java field leaves the wire format unchanged, but
 * editing an annotation changes it. Values are set either through fluent methods that return this
 * or through plain setters. No field is validated, so anything never set stays null and is sent
 * that way. equals, hashCode and toString all cover the same five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Parameters for adding or deploying a managed system")
public class ManagedSystemAdd20 {
    @SerializedName("hostname")
    private String hostname = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("ddmc_proxy")
    private Connection ddmcProxy = null;

    @SerializedName("dd_system_proxy")
    private Connection ddSystemProxy = null;

    @SerializedName("deploy_info")
    private DeployInfo deployInfo = null;

    /**
     * Assigns the field on this same object and returns it, so calls can be chained, e.g. new
     * ManagedSystemAdd20().hostname(h).password(p) yields one instance with both fields set.
     */
    public ManagedSystemAdd20 hostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    @ApiModelProperty("Hostname or IP address of a PowerProtect DD system")
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public ManagedSystemAdd20 password(String password) {
        this.password = password;
        return this;
    }

    @ApiModelProperty("Sysadmin password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the given Connection reference itself, so later changes made through the caller's
     * reference show up in this request.
     */
    public ManagedSystemAdd20 ddmcProxy(Connection ddmcProxy) {
        this.ddmcProxy = ddmcProxy;
        return this;
    }

    @ApiModelProperty("Inbound  from the PowerProtect DD system to PowerProtect DD Management Center")
    public Connection getDdmcProxy() {
        return ddmcProxy;
    }

    public void setDdmcProxy(Connection ddmcProxy) {
        this.ddmcProxy = ddmcProxy;
    }

    public ManagedSystemAdd20 ddSystemProxy(Connection ddSystemProxy) {
        this.ddSystemProxy = ddSystemProxy;
        return this;
    }

    @ApiModelProperty("Outbound from PowerProtect DD Management Center to the PowerProtect DD system")
    public Connection getDdSystemProxy() {
        return ddSystemProxy;
    }

    public void setDdSystemProxy(Connection ddSystemProxy) {
        this.ddSystemProxy = ddSystemProxy;
    }

    /**
     * Accepts null, which clears any DeployInfo set earlier.
     */
    public ManagedSystemAdd20 deployInfo(DeployInfo deployInfo) {
        this.deployInfo = deployInfo;
        return this;
    }

    @ApiModelProperty("Deployment information for new PowerProtect DD system")
    public DeployInfo getDeployInfo() {
        return deployInfo;
    }

    public void setDeployInfo(DeployInfo deployInfo) {
        this.deployInfo = deployInfo;
    }


    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a
     * ManagedSystemAdd20. Objects.equals counts two nulls as equal, so two empty requests are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ManagedSystemAdd20 managedSystemAdd20 = (ManagedSystemAdd20) o;
        return Objects.equals(hostname, managedSystemAdd20.hostname) &&
                Objects.equals(password, managedSystemAdd20.password) &&
                Objects.equals(ddmcProxy, managedSystemAdd20.ddmcProxy) &&
                Objects.equals(ddSystemProxy, managedSystemAdd20.ddSystemProxy) &&
                Objects.equals(deployInfo, managedSystemAdd20.deployInfo);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects hash alike. A new field
     * must be added to both methods.
     */
    @Override
    public int hashCode() {
        return Objects.hash(hostname, password, ddmcProxy, ddSystemProxy, deployInfo);
    }


    /**
     * Writes one line per field under its Java name, not its JSON key. Nested objects come through
     * toIndentedString so their own lines stay indented inside this block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ManagedSystemAdd20 {\n");

        sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    ddmcProxy: ").append(toIndentedString(ddmcProxy)).append("\n");
        sb.append("    ddSystemProxy: ").append(toIndentedString(ddSystemProxy)).append("\n");
        sb.append("    deployInfo: ").append(toIndentedString(deployInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for a null value. Otherwise it adds four spaces after every newline,
     * so "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and lines up under the
     * field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
