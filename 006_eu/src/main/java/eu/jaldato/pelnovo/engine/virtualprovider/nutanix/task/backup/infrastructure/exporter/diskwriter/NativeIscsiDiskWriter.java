/*
 * Implements DiskWriter by reading the command's fields, building a throttled progress monitor
 * with the configured log interval, sorting regions by offset and handing the byte copy to a
 * NutanixWriter. The writer is either injected through of(writer) or, when null, built on each
 * call by NutanixWriterFactory from the backup type and the command's data. The injected path
 * ignores the command's paths and regions. The writer's result is then stamped with the disk name,
 * destination path, timing and total size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.config.NutanixExportConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer.NutanixWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer.NutanixWriterFactory;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;

import lombok.Data;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
public class NativeIscsiDiskWriter implements DiskWriter {
    private static final Logger log = LogManager.getLogger(NativeIscsiDiskWriter.class);

    private final NutanixWriter writer;

    /**
     * No injected writer, so each write builds one through the factory.
     */
    public static NativeIscsiDiskWriter of() {
        return new NativeIscsiDiskWriter(null);
    }

    /**
     * Fixed writer used for every write, whatever the command contains.
     */
    public static NativeIscsiDiskWriter of(NutanixWriter writer) {
        return new NativeIscsiDiskWriter(writer);
    }

    @Override
    public WriterResult write(DiskWriteCommand command) throws IOException {

        Path sourcePath = command.getDevicePath();
        Path destinationPath = command.getDestinationPath();
        // Copy so the sort below does not reorder the command's list.
        ArrayList<NutanixDiskRegion> regions = new ArrayList<>(command.getRegions());
        long diskSize = command.getDiskSize();
        String diskName = command.getDiskName();
        long toWrite = command.getToWrite();

        NutanixExportConfig nutanixExportConfig = new NutanixExportConfig();
        // Read in seconds and converted to milliseconds for the monitor below.
        long logInterval = nutanixExportConfig.getWriterLogInterval();

        DiskWriterProgressMonitor progressMonitor = DiskWriterProgressMonitor.of(
                command.getProgressMonitor(),
                diskName,
                toWrite,
                Duration.ofSeconds(logInterval).toMillis()
        );

        // Ascending offset, with null entries placed last instead of making the comparator throw.
        regions.sort(Comparator.nullsLast(Comparator.comparingLong(NutanixDiskRegion::getOffset)));

        log.info("Writing disk '{}' from '{}' to '{}'. Total size is: {} and allocated size is: {}",
                diskName, sourcePath, destinationPath, diskSize, toWrite
        );

        // Timing covers only performWrite, not the setup above.
        long timeStart = System.currentTimeMillis();

        WriterResult result = performWrite(command.getBackupType(), sourcePath, destinationPath, regions, progressMonitor, diskSize, command.isMerged());

        long timeEnd = System.currentTimeMillis();

        // toBuilder keeps the writer's other fields, such as written bytes, and overwrites only
        // these.
        return result.toBuilder()
                .diskName(diskName)
                .path(destinationPath.toString())
                .timeStartMillis(timeStart)
                .timeEndMillis(timeEnd)
                .timeMillis(timeEnd - timeStart)
                .totalSizeBytes(diskSize)
                .build();
    }

    private WriterResult performWrite(BackupType backupType, Path sourcePath, Path destinationPath, ArrayList<NutanixDiskRegion> regions,
                                      DiskWriterProgressMonitor progressMonitor, long diskSize, boolean isMerged) throws IOException {
        // An injected writer was built before this call, so the other arguments are unused in this
        // branch.
        if (this.writer != null) {
            return this.writer.write();
        }
        return NutanixWriterFactory.createWriter(backupType, sourcePath, destinationPath, regions, progressMonitor, diskSize, isMerged).write();
    }
}
