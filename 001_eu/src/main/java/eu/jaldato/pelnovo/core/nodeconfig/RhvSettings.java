/*
 * RHV timeouts in milliseconds plus options for exporting across data centers. Snapshot clone and
 * VM export default to 1 hour (3,600,000 ms), snapshot creation to 10 minutes, snapshot removal to
 * 3 hours and disk unlock to 1 minute (60,000 ms); multi-datacenter export is off by default.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RhvSettings {

    private long rhvSnapshotCloneTimeout = TimeUnit.HOURS.toMillis(1);
    private long rhvSnapshotCreationTimeout = TimeUnit.MINUTES.toMillis(10);
    private long rhvSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3);
    private long rhvVmExportTimeout = TimeUnit.HOURS.toMillis(1);
    private long rhvDiskUnlockTimeout = TimeUnit.MINUTES.toMillis(1);

    private boolean rhvMultiDatacenterExport = false;
    /**
     * RhevDcToSdMapping equality uses only the data center, so this set holds at most one storage
     * domain per data center.
     */
    private Set<RhevDcToSdMapping> rhvDcToSdMappings = new HashSet<>();

}
