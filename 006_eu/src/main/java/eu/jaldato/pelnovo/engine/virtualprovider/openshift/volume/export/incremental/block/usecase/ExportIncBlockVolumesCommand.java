/*
 * Immutable input bundle for an incremental block volume export. It holds the disks to export, a
 * namespace, name and internal id, snapshot and backup ids, a storage class name, the task, its
 * progress monitor and the virtual machine. It is built only through `of` and exposes every value
 * through getters, with no validation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;

@Getter
@RequiredArgsConstructor(staticName = "of")
public class ExportIncBlockVolumesCommand {
    private final List<BlockVolume> disks;
    private final String namespace;
    private final String name;
    private final String internalId;
    private final String snapshotId;
    private final String backupId;
    private final String storageClassName;
    private final Task task;
    private final ProgressMonitor progressMonitor;
    private final VirtualMachine vm;
}
