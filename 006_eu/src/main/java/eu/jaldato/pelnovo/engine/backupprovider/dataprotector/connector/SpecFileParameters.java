package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

/**
 * The class creates an object containing the basic parameters of backup software and device used for creating the specfile.
 * <br>During the backup process, an object is created that stores the parameters of the backup process, i.e. :<br>
 * <br>- Batch id (batch),
 * <br>- Backup session identifier,
 * <br>- Application name,
 * <br>- Host name,
 * <br>- Device name where the backup is running,
 */
public class SpecFileParameters {
    /**
     * Mutable holder filled by SpecFileManager.saveSpecParameters. Every field is null until set.
     * Setters store any value, including null, without checks, and nothing here synchronizes
     * access.
     */
    private String sessionId;
    private String hostName;
    private String deviceName;
    private String batchId;
    private String appName;

    public String getSessionId() {
        return sessionId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getBatchId() {
        return batchId;
    }
    
    public String getAppName() {
        return appName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
