/*
 * Holds the four AWS wait limits: snapshot creation, image creation, volume actions and instance
 * creation. create copies them from a node's AwsSettings, and of takes raw values for callers that
 * have no settings object. The constructor is private and there are no setters, so the values stay
 * fixed once the object is built.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.core;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.usecase.AWSTimeOutPolicy;

public class DefaultAWSTimeoutPolicy implements AWSTimeOutPolicy {

    private long snapCreationTimeout;

    private long imageCreationTimeout;

    private long volumeActionsTimeout;

    private long instanceCreationTimeout;

    @Override
    public long getSnapCreationTimeout() {
        return snapCreationTimeout;
    }

    @Override
    public long getImageCreationTimeout() {
        return imageCreationTimeout;
    }

    @Override
    public long getVolumeActionsTimeout() {
        return volumeActionsTimeout;
    }

    @Override
    public long getInstanceCreationTimeout() {
        return instanceCreationTimeout;
    }

    public static AWSTimeOutPolicy create(AwsSettings awsSettings) {
        return new DefaultAWSTimeoutPolicy(awsSettings.getAwsSnapshotCreationTimeout(),
                awsSettings.getAwsImageCreationTimeout(),
                awsSettings.getAwsVolumeActionsTimeout(),
                awsSettings.getAwsInstanceCreationTimeout());
    }

    /**
     * The arguments are positional and share one type, so swapping two of them still compiles. The
     * order is snapshot, image, volume actions, then instance.
     */
    public static AWSTimeOutPolicy of(long snapCreationTimeout, long imageCreationTimeout, long volumeActionsTimeout, long instanceCreationTimeout) {
        return new DefaultAWSTimeoutPolicy(snapCreationTimeout, imageCreationTimeout, volumeActionsTimeout, instanceCreationTimeout);
    }

    private DefaultAWSTimeoutPolicy(long snapCreationTimeout, long imageCreationTimeout, long volumeActionsTimeout, long instanceCreationTimeout) {
        this.snapCreationTimeout = snapCreationTimeout;
        this.imageCreationTimeout = imageCreationTimeout;
        this.volumeActionsTimeout = volumeActionsTimeout;
        this.instanceCreationTimeout = instanceCreationTimeout;
    }
}
