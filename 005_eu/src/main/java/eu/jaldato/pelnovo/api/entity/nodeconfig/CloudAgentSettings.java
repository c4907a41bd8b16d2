package eu.jaldato.pelnovo.api.entity.nodeconfig;

import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;

import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
@EnhancementInfo(
        version = "7.2.25.Final",
        includesDirtyChecking = true
)
public class CloudAgentSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {
    String cloudAgentWindowsHost;
    String cloudAgentWindowsUser;
    String cloudAgentWindowsPassword;
    long cloudAgentTaskProgressRefreshInterval;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    public CloudAgentSettings() {
        this.$$_hibernate_write_cloudAgentTaskProgressRefreshInterval(TimeUnit.SECONDS.toMillis(15L));
    }

    public String getCloudAgentWindowsPassword(String nodeConfigGuid) {
        return EncryptionProvider.getDefault().decrypt(this.$$_hibernate_read_cloudAgentWindowsPassword(), nodeConfigGuid);
    }

    public void setCloudAgentWindowsPassword(String windowsPassword, String nodeConfigGuid) {
        this.$$_hibernate_write_cloudAgentWindowsPassword(EncryptionProvider.getDefault().encrypt(windowsPassword, nodeConfigGuid));
    }

    @Generated
    public String getCloudAgentWindowsHost() {
        return this.$$_hibernate_read_cloudAgentWindowsHost();
    }

    @Generated
    public String getCloudAgentWindowsUser() {
        return this.$$_hibernate_read_cloudAgentWindowsUser();
    }

    @Generated
    public String getCloudAgentWindowsPassword() {
        return this.$$_hibernate_read_cloudAgentWindowsPassword();
    }

    @Generated
    public long getCloudAgentTaskProgressRefreshInterval() {
        return this.$$_hibernate_read_cloudAgentTaskProgressRefreshInterval();
    }

    @Generated
    public void setCloudAgentWindowsHost(final String cloudAgentWindowsHost) {
        this.$$_hibernate_write_cloudAgentWindowsHost(cloudAgentWindowsHost);
    }

    @Generated
    public void setCloudAgentWindowsUser(final String cloudAgentWindowsUser) {
        this.$$_hibernate_write_cloudAgentWindowsUser(cloudAgentWindowsUser);
    }

    @Generated
    public void setCloudAgentWindowsPassword(final String cloudAgentWindowsPassword) {
        this.$$_hibernate_write_cloudAgentWindowsPassword(cloudAgentWindowsPassword);
    }

    @Generated
    public void setCloudAgentTaskProgressRefreshInterval(final long cloudAgentTaskProgressRefreshInterval) {
        this.$$_hibernate_write_cloudAgentTaskProgressRefreshInterval(cloudAgentTaskProgressRefreshInterval);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return this.$$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        if (this.$$_hibernate_compositeOwners == null) {
            this.$$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }

        this.$$_hibernate_compositeOwners.add(name, owner);
    }

    public void $$_hibernate_clearOwner(String name) {
        if (this.$$_hibernate_compositeOwners != null) {
            this.$$_hibernate_compositeOwners.removeOwner(name);
        }

    }

    public String $$_hibernate_read_cloudAgentWindowsHost() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentWindowsHost = (String)this.$$_hibernate_getInterceptor().readObject(this, "cloudAgentWindowsHost", this.cloudAgentWindowsHost);
        }

        return this.cloudAgentWindowsHost;
    }

    public void $$_hibernate_write_cloudAgentWindowsHost(String value) {
        if (this.$$_hibernate_compositeOwners != null) {
            this.$$_hibernate_compositeOwners.callOwner("");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentWindowsHost = (String)this.$$_hibernate_getInterceptor().writeObject(this, "cloudAgentWindowsHost", this.cloudAgentWindowsHost, value);
        } else {
            this.cloudAgentWindowsHost = value;
        }

    }

    public String $$_hibernate_read_cloudAgentWindowsUser() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentWindowsUser = (String)this.$$_hibernate_getInterceptor().readObject(this, "cloudAgentWindowsUser", this.cloudAgentWindowsUser);
        }

        return this.cloudAgentWindowsUser;
    }

    public void $$_hibernate_write_cloudAgentWindowsUser(String value) {
        if (this.$$_hibernate_compositeOwners != null) {
            this.$$_hibernate_compositeOwners.callOwner("");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentWindowsUser = (String)this.$$_hibernate_getInterceptor().writeObject(this, "cloudAgentWindowsUser", this.cloudAgentWindowsUser, value);
        } else {
            this.cloudAgentWindowsUser = value;
        }

    }

    public String $$_hibernate_read_cloudAgentWindowsPassword() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentWindowsPassword = (String)this.$$_hibernate_getInterceptor().readObject(this, "cloudAgentWindowsPassword", this.cloudAgentWindowsPassword);
        }

        return this.cloudAgentWindowsPassword;
    }

    public void $$_hibernate_write_cloudAgentWindowsPassword(String value) {
        if (this.$$_hibernate_compositeOwners != null) {
            this.$$_hibernate_compositeOwners.callOwner("");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentWindowsPassword = (String)this.$$_hibernate_getInterceptor().writeObject(this, "cloudAgentWindowsPassword", this.cloudAgentWindowsPassword, value);
        } else {
            this.cloudAgentWindowsPassword = value;
        }

    }

    public long $$_hibernate_read_cloudAgentTaskProgressRefreshInterval() {
        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentTaskProgressRefreshInterval = this.$$_hibernate_getInterceptor().readLong(this, "cloudAgentTaskProgressRefreshInterval", this.cloudAgentTaskProgressRefreshInterval);
        }

        return this.cloudAgentTaskProgressRefreshInterval;
    }

    public void $$_hibernate_write_cloudAgentTaskProgressRefreshInterval(long value) {
        if (this.$$_hibernate_compositeOwners != null) {
            this.$$_hibernate_compositeOwners.callOwner("");
        }

        if (this.$$_hibernate_getInterceptor() != null) {
            this.cloudAgentTaskProgressRefreshInterval = this.$$_hibernate_getInterceptor().writeLong(this, "cloudAgentTaskProgressRefreshInterval", this.cloudAgentTaskProgressRefreshInterval, value);
        } else {
            this.cloudAgentTaskProgressRefreshInterval = value;
        }

    }
}
