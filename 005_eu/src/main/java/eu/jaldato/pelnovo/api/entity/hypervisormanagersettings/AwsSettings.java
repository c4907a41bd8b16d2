package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import com.webcohesion.enunciate.metadata.Facet;
import com.webcohesion.enunciate.metadata.Facets;

import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import lombok.Generated;

@Facets({@Facet("cst"), @Facet("dell")})
@Embeddable
public class AwsSettings implements Serializable {

    public AwsSettings() {
        this.awsSnapshotCreationTimeout = TimeUnit.MINUTES.toMillis(10);
        this.awsImageCreationTimeout = TimeUnit.HOURS.toMillis(1);
        this.awsVolumeActionsTimeout = TimeUnit.MINUTES.toMillis(5);
        this.awsInstanceCreationTimeout = TimeUnit.HOURS.toMillis(1);
    }
    long awsSnapshotCreationTimeout;
    long awsImageCreationTimeout;
    long awsVolumeActionsTimeout;
    long awsInstanceCreationTimeout;

    @Generated
    public long getAwsSnapshotCreationTimeout() {
        return this.awsSnapshotCreationTimeout;
    }

    @Generated
    public long getAwsImageCreationTimeout() {
        return this.awsImageCreationTimeout;
    }

    @Generated
    public long getAwsVolumeActionsTimeout() {
        return this.awsVolumeActionsTimeout;
    }

    @Generated
    public long getAwsInstanceCreationTimeout() {
        return this.awsInstanceCreationTimeout;
    }

    @Generated
    public void setAwsSnapshotCreationTimeout(final long awsSnapshotCreationTimeout) {
        this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
    }

    @Generated
    public void setAwsImageCreationTimeout(final long awsImageCreationTimeout) {
        this.awsImageCreationTimeout = awsImageCreationTimeout;
    }

    @Generated
    public void setAwsVolumeActionsTimeout(final long awsVolumeActionsTimeout) {
        this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
    }

    @Generated
    public void setAwsInstanceCreationTimeout(final long awsInstanceCreationTimeout) {
        this.awsInstanceCreationTimeout = awsInstanceCreationTimeout;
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
}
