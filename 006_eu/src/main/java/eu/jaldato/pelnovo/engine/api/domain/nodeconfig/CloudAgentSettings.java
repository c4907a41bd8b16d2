/*
 * Stores a Windows host, a user name and a progress refresh interval for a cloud agent as plain
 * mutable fields with no defaults.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class CloudAgentSettings {

    /**
     * With no initializers, both strings are null and the interval is 0 until their setters run,
     * so readers must handle null and zero.
     */
    private String cloudAgentWindowsHost;

    private String cloudAgentWindowsUser;

    private long cloudAgentTaskProgressRefreshInterval;

    public String getCloudAgentWindowsHost() {
        return cloudAgentWindowsHost;
    }

    public String getCloudAgentWindowsUser() {
        return cloudAgentWindowsUser;
    }

    public long getCloudAgentTaskProgressRefreshInterval() {
        return cloudAgentTaskProgressRefreshInterval;
    }

    public void setCloudAgentWindowsHost(String cloudAgentWindowsHost) {
        this.cloudAgentWindowsHost = cloudAgentWindowsHost;
    }

    public void setCloudAgentWindowsUser(String cloudAgentWindowsUser) {
        this.cloudAgentWindowsUser = cloudAgentWindowsUser;
    }

    /**
     * Nothing here converts units or validates the value.
     */
    public void setCloudAgentTaskProgressRefreshInterval(long cloudAgentTaskProgressRefreshInterval) {
        this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
    }
}
