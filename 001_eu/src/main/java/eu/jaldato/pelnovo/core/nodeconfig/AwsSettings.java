/*
 * Timeouts for AWS operations, in milliseconds via TimeUnit: snapshot 10 minutes, volume actions 5
 * minutes, image and instance creation one hour each.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AwsSettings {
    private long awsSnapshotCreationTimeout = TimeUnit.MINUTES.toMillis(10);
    private long awsImageCreationTimeout = TimeUnit.HOURS.toMillis(1);
    private long awsVolumeActionsTimeout = TimeUnit.MINUTES.toMillis(5);
    private long awsInstanceCreationTimeout = TimeUnit.HOURS.toMillis(1);
}
