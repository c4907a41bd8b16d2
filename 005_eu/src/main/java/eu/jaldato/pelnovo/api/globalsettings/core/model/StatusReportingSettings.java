package eu.jaldato.pelnovo.api.globalsettings.core.model;

import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.io.Serializable;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class StatusReportingSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {

    boolean statusReportingEnabled;
    boolean statusReportingLogUploadEnabled;
    boolean statusReportingBackupInfoEnabled;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public StatusReportingSettings() {
        $$_hibernate_write_statusReportingEnabled(true);
    }

    @Generated
    public boolean isStatusReportingEnabled() {
        return $$_hibernate_read_statusReportingEnabled();
    }

    @Generated
    public boolean isStatusReportingLogUploadEnabled() {
        return $$_hibernate_read_statusReportingLogUploadEnabled();
    }

    @Generated
    public boolean isStatusReportingBackupInfoEnabled() {
        return $$_hibernate_read_statusReportingBackupInfoEnabled();
    }

    @Generated
    public void setStatusReportingEnabled(final boolean statusReportingEnabled) {
        $$_hibernate_write_statusReportingEnabled(statusReportingEnabled);
    }

    @Generated
    public void setStatusReportingLogUploadEnabled(final boolean statusReportingLogUploadEnabled) {
        $$_hibernate_write_statusReportingLogUploadEnabled(statusReportingLogUploadEnabled);
    }

    @Generated
    public void setStatusReportingBackupInfoEnabled(final boolean statusReportingBackupInfoEnabled) {
        $$_hibernate_write_statusReportingBackupInfoEnabled(statusReportingBackupInfoEnabled);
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
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(name, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String name) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(name);
        }
    }

    public boolean $$_hibernate_read_statusReportingEnabled() {
        if ($$_hibernate_getInterceptor() != null) {
            statusReportingEnabled = $$_hibernate_getInterceptor()
                    .readBoolean(this, "statusReportingEnabled", statusReportingEnabled);
        }
        return statusReportingEnabled;
    }

    public void $$_hibernate_write_statusReportingEnabled(boolean statusReportingEnabled) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.statusReportingEnabled = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "statusReportingEnabled", this.statusReportingEnabled, statusReportingEnabled);
            return;
        }
        this.statusReportingEnabled = statusReportingEnabled;
    }

    public boolean $$_hibernate_read_statusReportingLogUploadEnabled() {
        if ($$_hibernate_getInterceptor() != null) {
            statusReportingLogUploadEnabled = $$_hibernate_getInterceptor()
                    .readBoolean(this, "statusReportingLogUploadEnabled", statusReportingLogUploadEnabled);
        }
        return statusReportingLogUploadEnabled;
    }

    public void $$_hibernate_write_statusReportingLogUploadEnabled(boolean statusReportingLogUploadEnabled) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.statusReportingLogUploadEnabled = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "statusReportingLogUploadEnabled", this.statusReportingLogUploadEnabled,
                    statusReportingLogUploadEnabled);
            return;
        }
        this.statusReportingLogUploadEnabled = statusReportingLogUploadEnabled;
    }

    public boolean $$_hibernate_read_statusReportingBackupInfoEnabled() {
        if ($$_hibernate_getInterceptor() != null) {
            statusReportingBackupInfoEnabled = $$_hibernate_getInterceptor()
                    .readBoolean(this, "statusReportingBackupInfoEnabled", statusReportingBackupInfoEnabled);
        }
        return statusReportingBackupInfoEnabled;
    }

    public void $$_hibernate_write_statusReportingBackupInfoEnabled(boolean statusReportingBackupInfoEnabled) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.statusReportingBackupInfoEnabled = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "statusReportingBackupInfoEnabled", this.statusReportingBackupInfoEnabled,
                    statusReportingBackupInfoEnabled);
            return;
        }
        this.statusReportingBackupInfoEnabled = statusReportingBackupInfoEnabled;
    }

}
