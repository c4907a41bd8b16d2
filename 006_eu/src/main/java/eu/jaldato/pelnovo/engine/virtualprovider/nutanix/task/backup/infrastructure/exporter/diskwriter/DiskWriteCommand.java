/*
 * Carries everything one disk export needs: source device, destination file, full and allocated
 * sizes, the regions to copy, the progress sink, the backup type and a merged flag, with a
 * builder, accessors and both constructors generated by Lombok.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.NutanixProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;

import java.nio.file.Path;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DiskWriteCommand {
    private String diskName;
    private long diskSize;
    /**
     * Allocated byte count, used as the progress total and logged as the allocated size, separate
     * from diskSize.
     */
    private long toWrite;
    private Path destinationPath;
    private Path devicePath;
    /**
     * The writer copies this list before sorting it by offset, so the caller's order is left
     * unchanged.
     */
    private List<NutanixDiskRegion> regions;
    private NutanixProgressMonitor progressMonitor;
    private BackupType backupType;
    private boolean isMerged = false;
}
