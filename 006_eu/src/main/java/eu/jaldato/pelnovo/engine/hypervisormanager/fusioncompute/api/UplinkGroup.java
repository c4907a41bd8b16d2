/*
 * Describes one uplink port: the host and the port it belongs to, each given by URN and name, plus
 * an integer status. All values are held in mutable fields with plain accessors.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class UplinkGroup {
    private String hostUrn;
    private String portUrn;
    private String portName;
    private String hostName;
    /**
     * A primitive int, so a missing status reads as 0; the meaning of each number is not defined
     * here.
     */
    private int status;

    public String getHostUrn() {
        return hostUrn;
    }

    public String getPortUrn() {
        return portUrn;
    }

    public String getPortName() {
        return portName;
    }

    public String getHostName() {
        return hostName;
    }

    public int getStatus() {
        return status;
    }

    public void setHostUrn(String hostUrn) {
        this.hostUrn = hostUrn;
    }

    public void setPortUrn(String portUrn) {
        this.portUrn = portUrn;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
