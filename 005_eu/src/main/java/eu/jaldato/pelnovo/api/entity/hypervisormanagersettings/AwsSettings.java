package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import com.webcohesion.enunciate.metadata.Facet;
import com.webcohesion.enunciate.metadata.Facets;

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

@Facets({@Facet("cst"), @Facet("dell")})
@Embeddable
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class AwsSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {

    public AwsSettings() {
        $$_hibernate_write_awsSnapshotCreationTimeout(TimeUnit.MINUTES.toMillis(10));
        $$_hibernate_write_awsImageCreationTimeout(TimeUnit.HOURS.toMillis(1));
        $$_hibernate_write_awsVolumeActionsTimeout(TimeUnit.MINUTES.toMillis(5));
        $$_hibernate_write_awsInstanceCreationTimeout(TimeUnit.HOURS.toMillis(1));
    }
    long awsSnapshotCreationTimeout;
    long awsImageCreationTimeout;
    long awsVolumeActionsTimeout;
    long awsInstanceCreationTimeout;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public long getAwsSnapshotCreationTimeout() {
        return $$_hibernate_read_awsSnapshotCreationTimeout();
    }

    @Generated
    public long getAwsImageCreationTimeout() {
        return $$_hibernate_read_awsImageCreationTimeout();
    }

    @Generated
    public long getAwsVolumeActionsTimeout() {
        return $$_hibernate_read_awsVolumeActionsTimeout();
    }

    @Generated
    public long getAwsInstanceCreationTimeout() {
        return $$_hibernate_read_awsInstanceCreationTimeout();
    }

    @Generated
    public void setAwsSnapshotCreationTimeout(final long awsSnapshotCreationTimeout) {
        $$_hibernate_write_awsSnapshotCreationTimeout(awsSnapshotCreationTimeout);
    }

    @Generated
    public void setAwsImageCreationTimeout(final long awsImageCreationTimeout) {
        $$_hibernate_write_awsImageCreationTimeout(awsImageCreationTimeout);
    }

    @Generated
    public void setAwsVolumeActionsTimeout(final long awsVolumeActionsTimeout) {
        $$_hibernate_write_awsVolumeActionsTimeout(awsVolumeActionsTimeout);
    }

    @Generated
    public void setAwsInstanceCreationTimeout(final long awsInstanceCreationTimeout) {
        $$_hibernate_write_awsInstanceCreationTimeout(awsInstanceCreationTimeout);
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AwsSettings settings)) {
            return false;
        }
        if (!settings.canEqual(this)) {
            return false;
        }
        if (getAwsSnapshotCreationTimeout() != settings.getAwsSnapshotCreationTimeout()) {
            return false;
        }
        if (getAwsImageCreationTimeout() != settings.getAwsImageCreationTimeout()) {
            return false;
        }
        if (getAwsVolumeActionsTimeout() != settings.getAwsVolumeActionsTimeout()) {
            return false;
        }
        if (getAwsInstanceCreationTimeout() != settings.getAwsInstanceCreationTimeout()) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof AwsSettings;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 1;
        long snapshotTimeout = getAwsSnapshotCreationTimeout();
        result = result * 59 + (int) (snapshotTimeout >>> 32 ^ snapshotTimeout);
        long imageTimeout = getAwsImageCreationTimeout();
        result = result * 59 + (int) (imageTimeout >>> 32 ^ imageTimeout);
        long volumeTimeout = getAwsVolumeActionsTimeout();
        result = result * 59 + (int) (volumeTimeout >>> 32 ^ volumeTimeout);
        long instanceTimeout = getAwsInstanceCreationTimeout();
        return result * 59 + (int) (instanceTimeout >>> 32 ^ instanceTimeout);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_setOwner(String propertyName, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(propertyName, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String propertyName) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(propertyName);
        }
    }

    public long $$_hibernate_read_awsSnapshotCreationTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            awsSnapshotCreationTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "awsSnapshotCreationTimeout", awsSnapshotCreationTimeout);
        }
        return awsSnapshotCreationTimeout;
    }

    public void $$_hibernate_write_awsSnapshotCreationTimeout(long awsSnapshotCreationTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.awsSnapshotCreationTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "awsSnapshotCreationTimeout", this.awsSnapshotCreationTimeout,
                    awsSnapshotCreationTimeout);
            return;
        }
        this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
    }

    public long $$_hibernate_read_awsImageCreationTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            awsImageCreationTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "awsImageCreationTimeout", awsImageCreationTimeout);
        }
        return awsImageCreationTimeout;
    }

    public void $$_hibernate_write_awsImageCreationTimeout(long awsImageCreationTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.awsImageCreationTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "awsImageCreationTimeout", this.awsImageCreationTimeout, awsImageCreationTimeout);
            return;
        }
        this.awsImageCreationTimeout = awsImageCreationTimeout;
    }

    public long $$_hibernate_read_awsVolumeActionsTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            awsVolumeActionsTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "awsVolumeActionsTimeout", awsVolumeActionsTimeout);
        }
        return awsVolumeActionsTimeout;
    }

    public void $$_hibernate_write_awsVolumeActionsTimeout(long awsVolumeActionsTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.awsVolumeActionsTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "awsVolumeActionsTimeout", this.awsVolumeActionsTimeout, awsVolumeActionsTimeout);
            return;
        }
        this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
    }

    public long $$_hibernate_read_awsInstanceCreationTimeout() {
        if ($$_hibernate_getInterceptor() != null) {
            awsInstanceCreationTimeout = $$_hibernate_getInterceptor()
                    .readLong(this, "awsInstanceCreationTimeout", awsInstanceCreationTimeout);
        }
        return awsInstanceCreationTimeout;
    }

    public void $$_hibernate_write_awsInstanceCreationTimeout(long awsInstanceCreationTimeout) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.awsInstanceCreationTimeout = $$_hibernate_getInterceptor()
                    .writeLong(this, "awsInstanceCreationTimeout", this.awsInstanceCreationTimeout,
                    awsInstanceCreationTimeout);
            return;
        }
        this.awsInstanceCreationTimeout = awsInstanceCreationTimeout;
    }
}
