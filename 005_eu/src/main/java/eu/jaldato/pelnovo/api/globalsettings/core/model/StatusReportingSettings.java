package eu.jaldato.pelnovo.api.globalsettings.core.model;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Generated;

@Embeddable
public class StatusReportingSettings implements Serializable {

    boolean statusReportingEnabled;
    boolean statusReportingLogUploadEnabled;
    boolean statusReportingBackupInfoEnabled;

    @Generated
    public StatusReportingSettings() {
        this.statusReportingEnabled = true;
    }

    @Generated
    public boolean isStatusReportingEnabled() {
        return this.statusReportingEnabled;
    }

    @Generated
    public boolean isStatusReportingLogUploadEnabled() {
        return this.statusReportingLogUploadEnabled;
    }

    @Generated
    public boolean isStatusReportingBackupInfoEnabled() {
        return this.statusReportingBackupInfoEnabled;
    }

    @Generated
    public void setStatusReportingEnabled(final boolean statusReportingEnabled) {
        this.statusReportingEnabled = statusReportingEnabled;
    }

    @Generated
    public void setStatusReportingLogUploadEnabled(final boolean statusReportingLogUploadEnabled) {
        this.statusReportingLogUploadEnabled = statusReportingLogUploadEnabled;
    }

    @Generated
    public void setStatusReportingBackupInfoEnabled(final boolean statusReportingBackupInfoEnabled) {
        this.statusReportingBackupInfoEnabled = statusReportingBackupInfoEnabled;
    }
}
