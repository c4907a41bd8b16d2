/*
 * Collects the inputs for adding a managed system: a host name or address, an administrator
 * password, and two optional connection settings, one per traffic direction, each a Connection
 * object. Gson maps the fields to JSON keys via SerializedName, and all four start null. Hostname
 * and password are marked required in the API description, but this class only stores values and
 * checks none of them. Values are set through chained methods that return this or through void
 * setters, and equals, hashCode and toString cover all four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Parameters for adding a managed system
 **/
@ApiModel(description = "Parameters for adding a managed system")
public class ManagedSystemAdd {

    /**
     * Accepts either a host name or an IP address as a single string, with no format check here.
     */
    @SerializedName("hostname")
    private String hostname = null;

    @SerializedName("password")
    private String password = null;

    /**
     * Holds the settings for connections from the added system to the management side; null when
     * not supplied.
     */
    @SerializedName("ddmc_proxy")
    private Connection ddmcProxy = null;

    /**
     * Holds the settings for the opposite direction, from the management side to the added system.
     */
    @SerializedName("dd_system_proxy")
    private Connection ddSystemProxy = null;

    public ManagedSystemAdd hostname(String hostname) {
        this.hostname = hostname;
        return this;
    }


    /**
     * Hostname or IP address of a PowerProtect DD system
     *
     * @return hostname
     **/
    @ApiModelProperty(required = true, value = "Hostname or IP address of a PowerProtect DD system")
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Returns this so the required fields can be chained, for example new
     * ManagedSystemAdd().hostname(h).password(p).
     */
    public ManagedSystemAdd password(String password) {
        this.password = password;
        return this;
    }


    /**
     * Sysadmin password
     *
     * @return password
     **/
    @ApiModelProperty(required = true, value = "Sysadmin password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ManagedSystemAdd ddmcProxy(Connection ddmcProxy) {
        this.ddmcProxy = ddmcProxy;
        return this;
    }


    /**
     * Inbound  from the PowerProtect DD system to PowerProtect DD Management Center
     *
     * @return ddmcProxy
     **/
    @ApiModelProperty(value = "Inbound  from the PowerProtect DD system to PowerProtect DD Management Center")
    public Connection getDdmcProxy() {
        return ddmcProxy;
    }

    public void setDdmcProxy(Connection ddmcProxy) {
        this.ddmcProxy = ddmcProxy;
    }

    public ManagedSystemAdd ddSystemProxy(Connection ddSystemProxy) {
        this.ddSystemProxy = ddSystemProxy;
        return this;
    }


    /**
     * Outbound from PowerProtect DD Management Center to the PowerProtect DD system
     *
     * @return ddSystemProxy
     **/
    @ApiModelProperty(value = "Outbound from PowerProtect DD Management Center to the PowerProtect DD system")
    public Connection getDdSystemProxy() {
        return ddSystemProxy;
    }

    public void setDdSystemProxy(Connection ddSystemProxy) {
        this.ddSystemProxy = ddSystemProxy;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass must match exactly, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ManagedSystemAdd managedSystemAdd = (ManagedSystemAdd) o;
        // Two objects are equal only when all four fields match, with nulls equal to nulls and
        // Connection values compared by their own equals.
        return Objects.equals(this.hostname, managedSystemAdd.hostname) &&
                Objects.equals(this.password, managedSystemAdd.password) &&
                Objects.equals(this.ddmcProxy, managedSystemAdd.ddmcProxy) &&
                Objects.equals(this.ddSystemProxy, managedSystemAdd.ddSystemProxy);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals uses, so equal objects get equal hash codes.
        return Objects.hash(hostname, password, ddmcProxy, ddSystemProxy);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ManagedSystemAdd {\n");

        sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    ddmcProxy: ").append(toIndentedString(ddmcProxy)).append("\n");
        sb.append("    ddSystemProxy: ").append(toIndentedString(ddSystemProxy)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as null; other values get four spaces after every newline so nested
        // output lines up.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
