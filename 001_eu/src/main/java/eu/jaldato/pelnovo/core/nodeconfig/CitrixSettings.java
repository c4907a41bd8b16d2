/*
 * Citrix defaults in milliseconds via TimeUnit: export refresh every 15 seconds and snapshot
 * removal within 3 hours, with XVA compression on.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CitrixSettings {
    private long citrixExportRefreshRate = TimeUnit.SECONDS.toMillis(15);
    private boolean citrixEnableXvaCompression = true;
    private long citrixSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3);
}
