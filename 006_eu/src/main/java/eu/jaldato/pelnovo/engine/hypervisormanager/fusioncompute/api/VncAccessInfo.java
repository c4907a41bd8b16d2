/*
 * Holds what is needed to open a VNC session: host IP, port and password, each stored as given.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class VncAccessInfo {

    private String hostIp;

    /**
     * A primitive int, so an unset port reads as 0; no range check is made.
     */
    private int vncPort;

    private String vncPassword;

    public String getHostIp() {
        return hostIp;
    }

    public int getVncPort() {
        return vncPort;
    }

    public String getVncPassword() {
        return vncPassword;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public void setVncPort(int vncPort) {
        this.vncPort = vncPort;
    }

    public void setVncPassword(String vncPassword) {
        this.vncPassword = vncPassword;
    }

}
