package eu.jaldato.pelnovo.api.entity.nodeconfig;

import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;

import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import lombok.Generated;

@Embeddable
public class CloudAgentSettings implements Serializable {
    String cloudAgentWindowsHost;
    String cloudAgentWindowsUser;
    String cloudAgentWindowsPassword;
    long cloudAgentTaskProgressRefreshInterval;

    public CloudAgentSettings() {
        this.cloudAgentTaskProgressRefreshInterval = TimeUnit.SECONDS.toMillis(15L);
    }

    public String getCloudAgentWindowsPassword(String nodeConfigGuid) {
        return EncryptionProvider.getDefault().decrypt(this.cloudAgentWindowsPassword, nodeConfigGuid);
    }

    public void setCloudAgentWindowsPassword(String windowsPassword, String nodeConfigGuid) {
        this.cloudAgentWindowsPassword = EncryptionProvider.getDefault().encrypt(windowsPassword, nodeConfigGuid);
    }

    @Generated
    public String getCloudAgentWindowsHost() {
        return this.cloudAgentWindowsHost;
    }

    @Generated
    public String getCloudAgentWindowsUser() {
        return this.cloudAgentWindowsUser;
    }

    @Generated
    public String getCloudAgentWindowsPassword() {
        return this.cloudAgentWindowsPassword;
    }

    @Generated
    public long getCloudAgentTaskProgressRefreshInterval() {
        return this.cloudAgentTaskProgressRefreshInterval;
    }

    @Generated
    public void setCloudAgentWindowsHost(final String cloudAgentWindowsHost) {
        this.cloudAgentWindowsHost = cloudAgentWindowsHost;
    }

    @Generated
    public void setCloudAgentWindowsUser(final String cloudAgentWindowsUser) {
        this.cloudAgentWindowsUser = cloudAgentWindowsUser;
    }

    @Generated
    public void setCloudAgentWindowsPassword(final String cloudAgentWindowsPassword) {
        this.cloudAgentWindowsPassword = cloudAgentWindowsPassword;
    }

    @Generated
    public void setCloudAgentTaskProgressRefreshInterval(final long cloudAgentTaskProgressRefreshInterval) {
        this.cloudAgentTaskProgressRefreshInterval = cloudAgentTaskProgressRefreshInterval;
    }
}
