/*
 * Keeps four AWS operation timeouts as mutable millisecond values. Each is preset through TimeUnit
 * and can be replaced through its setter.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.util.concurrent.TimeUnit;

public class AwsSettings {

    /**
     * TimeUnit.MINUTES.toMillis(10) gives 600,000 ms. The image and instance defaults below are
     * 3,600,000 ms (one hour), and the volume default is 300,000 ms.
     */
    private long awsSnapshotCreationTimeout = TimeUnit.MINUTES.toMillis(10);
    private long awsImageCreationTimeout = TimeUnit.HOURS.toMillis(1);
    private long awsVolumeActionsTimeout = TimeUnit.MINUTES.toMillis(5);
    private long awsInstanceCreationTimeout = TimeUnit.HOURS.toMillis(1);

    public long getAwsSnapshotCreationTimeout() {
        return awsSnapshotCreationTimeout;
    }

    public long getAwsImageCreationTimeout() {
        return awsImageCreationTimeout;
    }

    public long getAwsVolumeActionsTimeout() {
        return awsVolumeActionsTimeout;
    }

    public long getAwsInstanceCreationTimeout() {
        return awsInstanceCreationTimeout;
    }

    /**
     * Setters store the raw number with no conversion or range check, so callers must pass
     * milliseconds to stay consistent with the defaults.
     */
    public void setAwsSnapshotCreationTimeout(long awsSnapshotCreationTimeout) {
        this.awsSnapshotCreationTimeout = awsSnapshotCreationTimeout;
    }

    public void setAwsImageCreationTimeout(long awsImageCreationTimeout) {
        this.awsImageCreationTimeout = awsImageCreationTimeout;
    }

    public void setAwsVolumeActionsTimeout(long awsVolumeActionsTimeout) {
        this.awsVolumeActionsTimeout = awsVolumeActionsTimeout;
    }

    public void setAwsInstanceCreationTimeout(long awsInstanceCreationTimeout) {
        this.awsInstanceCreationTimeout = awsInstanceCreationTimeout;
    }
}
