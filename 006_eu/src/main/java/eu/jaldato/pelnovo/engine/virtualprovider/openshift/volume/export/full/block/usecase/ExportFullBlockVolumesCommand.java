/*
 * Input for a full block volume export. It names the volumes, the workload they belong to
 * (namespace, name, internal id), the snapshot and backup ids, and the storage class. It also
 * carries the task and progress monitor that report on the run.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;

@RequiredArgsConstructor(staticName = "of")
@Getter
public class ExportFullBlockVolumesCommand {

    private final List<BlockVolume> disks;

    private final String namespace;

    private final String name;

    private final String internalId;

    private final String snapshotId;

    private final String backupId;

    private final String storageClassName;

    private final Task task;

    private final ProgressMonitor progressMonitor;
}
