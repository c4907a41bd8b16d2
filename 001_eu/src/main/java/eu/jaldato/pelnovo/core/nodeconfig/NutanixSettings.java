/*
 * Nutanix timeouts in milliseconds, with defaults that setters can change: snapshot removal 3
 * hours (10,800,000 ms), and snapshot creation and disk operations 5 minutes (300,000 ms) each.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NutanixSettings {

    private long nutanixSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3);
    private long maxNutanixSnapshotCreatingTimeout = TimeUnit.MINUTES.toMillis(5);
    private long nutanixDiskOperationTimeout = TimeUnit.MINUTES.toMillis(5);

}
