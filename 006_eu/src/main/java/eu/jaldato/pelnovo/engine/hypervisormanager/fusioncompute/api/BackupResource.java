/*
 * Mutable bean holding a backup access record: a token, a status, a running time, a host address
 * and port, a target file and a CA certificate string. Each field has one getter and one setter,
 * with no validation or logic between them.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class BackupResource {
    private String token;
    private String status;
    /**
     * A primitive int, so a record whose running time was never set reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int runningTime;
    private String hostIP;
    /**
     * The port is kept as a string, so nothing here checks that it is numeric or in range.
     */
    private String hostPort;
    private String targetFile;
    /**
     * Stored as an opaque string. This class neither parses nor checks it.
     */
    private String cacert;

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

    public int getRunningTime() {
        return runningTime;
    }

    public String getHostIP() {
        return hostIP;
    }

    public String getHostPort() {
        return hostPort;
    }

    public String getTargetFile() {
        return targetFile;
    }

    public String getCacert() {
        return cacert;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRunningTime(int runningTime) {
        this.runningTime = runningTime;
    }

    public void setHostIP(String hostIP) {
        this.hostIP = hostIP;
    }

    public void setHostPort(String hostPort) {
        this.hostPort = hostPort;
    }

    public void setTargetFile(String targetFile) {
        this.targetFile = targetFile;
    }

    public void setCacert(String cacert) {
        this.cacert = cacert;
    }
}
