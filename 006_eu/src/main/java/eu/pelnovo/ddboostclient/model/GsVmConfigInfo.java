/*
 * Collects the settings for deploying one VM: its name, flavor, a network object, DNS and NTP
 * server lists, a syslog server, a timezone, a list of external ports and two hint strings. Values
 * go in through chaining methods that return this, through plain setters, or through Gson via the
 * @SerializedName keys. The three list fields start null and become an ArrayList when their
 * add...Item method is first called. equals, hashCode and toString each cover all ten fields in
 * the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ApiModel description is Swagger metadata only, and nothing in this class keeps the required
 * vmName or network non-null.
 */
@ApiModel(description = "Configuration parameters for deploying a GS VM")
public class GsVmConfigInfo {

    @SerializedName("vmName")
    private String vmName = null;

    @SerializedName("flavor")
    private String flavor = null;

    @SerializedName("network")
    private GsVmNetwork network = null;

    /**
     * null means not given, which is distinct from an empty list, and equals treats the two as
     * different.
     */
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    @SerializedName("syslogServer")
    private String syslogServer = null;

    @SerializedName("timezone")
    private String timezone = null;

    /**
     * The elements are boxed Integer, so addExternalPortsItem(null) stores a null entry, and
     * values are kept exactly as given with no range check.
     */
    @SerializedName("externalPorts")
    private List<Integer> externalPorts = null;

    @SerializedName("serverHint")
    private String serverHint = null;

    @SerializedName("datastoreHint")
    private String datastoreHint = null;

    
    /**
     * The fluent methods do no validation, so passing null here simply clears the name.
     */
    public GsVmConfigInfo vmName(String vmName) {
        this.vmName = vmName;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "VM name")
    public String getVmName() {
        return vmName;
    }
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    
    public GsVmConfigInfo flavor(String flavor) {
        this.flavor = flavor;
        return this;
    }

    
    @ApiModelProperty("")
    public String getFlavor() {
        return flavor;
    }
    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    
    public GsVmConfigInfo network(GsVmNetwork network) {
        this.network = network;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public GsVmNetwork getNetwork() {
        return network;
    }
    public void setNetwork(GsVmNetwork network) {
        this.network = network;
    }

    
    /**
     * This keeps the caller's list object, not a copy. A later addDnsServersItem appends to that
     * same list, so the caller sees the new entry, and a list that rejects add makes that call
     * throw.
     */
    public GsVmConfigInfo dnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }
    
    /**
     * For example, on a fresh object addDnsServersItem("a").addDnsServersItem("b") creates one
     * ArrayList holding a then b. Order is kept and duplicates are not removed.
     */
    public GsVmConfigInfo addDnsServersItem(String dnsServersItem) {
        if (this.dnsServers == null) {
            this.dnsServers = new ArrayList<String>();
        }
        this.dnsServers.add(dnsServersItem);
        return this;
    }

    
    @ApiModelProperty("")
    public List<String> getDnsServers() {
        return dnsServers;
    }
    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    
    public GsVmConfigInfo ntpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
        return this;
    }
    
    /**
     * This uses the same lazy creation as the DNS list, and the two lists remain separate objects.
     */
    public GsVmConfigInfo addNtpServersItem(String ntpServersItem) {
        if (this.ntpServers == null) {
            this.ntpServers = new ArrayList<String>();
        }
        this.ntpServers.add(ntpServersItem);
        return this;
    }

    
    @ApiModelProperty("")
    public List<String> getNtpServers() {
        return ntpServers;
    }
    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    
    public GsVmConfigInfo syslogServer(String syslogServer) {
        this.syslogServer = syslogServer;
        return this;
    }

    
    /**
     * Unlike most properties here this one carries a Swagger description, but required is not set,
     * so it may be null.
     */
    @ApiModelProperty("Server for syslog forwarding.")
    public String  getSyslogServer() {
        return syslogServer;
    }
    public void setSyslogServer(String syslogServer) {
        this.syslogServer = syslogServer;
    }

    
    public GsVmConfigInfo timezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    
    @ApiModelProperty("")
    public String getTimezone() {
        return timezone;
    }
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    
    public GsVmConfigInfo externalPorts(List<Integer> externalPorts) {
        this.externalPorts = externalPorts;
        return this;
    }
    
    /**
     * Ports are appended in call order, and a port added twice appears twice.
     */
    public GsVmConfigInfo addExternalPortsItem(Integer externalPortsItem) {
        if (this.externalPorts == null) {
            this.externalPorts = new ArrayList<Integer>();
        }
        this.externalPorts.add(externalPortsItem);
        return this;
    }

    
    @ApiModelProperty("")
    public List<Integer> getExternalPorts() {
        return externalPorts;
    }
    public void setExternalPorts(List<Integer> externalPorts) {
        this.externalPorts = externalPorts;
    }

    
    public GsVmConfigInfo serverHint(String serverHint) {
        this.serverHint = serverHint;
        return this;
    }

    
    @ApiModelProperty("")
    public String getServerHint() {
        return serverHint;
    }
    public void setServerHint(String serverHint) {
        this.serverHint = serverHint;
    }

    
    public GsVmConfigInfo datastoreHint(String datastoreHint) {
        this.datastoreHint = datastoreHint;
        return this;
    }

    
    @ApiModelProperty("")
    public String getDatastoreHint() {
        return datastoreHint;
    }
    public void setDatastoreHint(String datastoreHint) {
        this.datastoreHint = datastoreHint;
    }


    /**
     * Because classes are matched with getClass, an instance of a subclass never equals a
     * GsVmConfigInfo.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsVmConfigInfo gsVmConfigInfo = (GsVmConfigInfo) o;
        // The network object compares by its own equals, while the three lists compare element by
        // element in order, so the same servers in a different order make the objects unequal.
        return Objects.equals(this.vmName, gsVmConfigInfo.vmName) &&
                Objects.equals(this.flavor, gsVmConfigInfo.flavor) &&
                Objects.equals(this.network, gsVmConfigInfo.network) &&
                Objects.equals(this.dnsServers, gsVmConfigInfo.dnsServers) &&
                Objects.equals(this.ntpServers, gsVmConfigInfo.ntpServers) &&
                Objects.equals(this.syslogServer, gsVmConfigInfo.syslogServer) &&
                Objects.equals(this.timezone, gsVmConfigInfo.timezone) &&
                Objects.equals(this.externalPorts, gsVmConfigInfo.externalPorts) &&
                Objects.equals(this.serverHint, gsVmConfigInfo.serverHint) &&
                Objects.equals(this.datastoreHint, gsVmConfigInfo.datastoreHint);
    }

    @Override
    public int hashCode() {
        // This mirrors equals, so adding to one of the lists after this object is used as a hash
        // key changes its hash.
        return Objects.hash(vmName, flavor, network, dnsServers, ntpServers, syslogServer, timezone, externalPorts, serverHint, datastoreHint);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsVmConfigInfo {\n");

        sb.append("    vmName: ").append(toIndentedString(vmName)).append("\n");
        sb.append("    flavor: ").append(toIndentedString(flavor)).append("\n");
        sb.append("    network: ").append(toIndentedString(network)).append("\n");
        sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
        sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
        sb.append("    syslogServer: ").append(toIndentedString(syslogServer)).append("\n");
        sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
        sb.append("    externalPorts: ").append(toIndentedString(externalPorts)).append("\n");
        sb.append("    serverHint: ").append(toIndentedString(serverHint)).append("\n");
        sb.append("    datastoreHint: ").append(toIndentedString(datastoreHint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

     
    /**
     * A server list prints through its toString, for example [a, b], and a multi-line network
     * block has each inner line pushed four spaces right.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
