/*
 * Exports one virtual machine's backup on the calling thread, one step at a time. runAll writes
 * the VM metadata JSON, then a regions JSON for each valid disk, then each valid disk's data
 * through the DiskWriter, and finally prints a timing summary. Each produced file is recorded in
 * the shared exportResult, and each disk write's WriterResult is kept in results for that summary.
 * Any IOException becomes a NutanixExportException with EXPORT_FAILED. The exception leaves the
 * stream, so later disks and later steps are not run.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.config.NutanixExportConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.jsonwriter.NutanixAtomicJsonWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.NutanixFilePathHelper;
import lombok.RequiredArgsConstructor;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode.EXPORT_FAILED;

@RequiredArgsConstructor
public class NutanixSingleThreadExporter implements NutanixExporter {

    private final NutanixExportInventory exportInventory;
    private final DiskWriter diskWriter;
    private final NutanixExportResult exportResult;
    private final NutanixExportConfig config;
    private final NutanixExporterHelper helper = new NutanixExporterHelper();
    private final NutanixAtomicJsonWriter jsonWriter = new NutanixAtomicJsonWriter();
    /**
     * Collects one WriterResult per successfully written disk, in export order; printResults reads
     * it once all disks are done.
     */
    private final List<WriterResult> results = Collections.synchronizedList(new ArrayList<>());

    public static NutanixSingleThreadExporter of(NutanixExportInventory exportInventory, DiskWriter diskWriter,
            NutanixExportResult exportResult, NutanixExportConfig config) {
        return new NutanixSingleThreadExporter(exportInventory, diskWriter, exportResult, config);
    }

    @Override
    public void runAll() {
        // Wall-clock milliseconds; with start 1000 and end 4500 the summary reports a duration of
        // 3500.
        long startTime = System.currentTimeMillis();
        exportDeviceMetadata();
        exportDiskRegions();
        exportDisks();
        printResults(startTime);
    }

    private void printResults(long startTime) {
        long endTime = System.currentTimeMillis();
        NutanixTotalExportResult totalResult = NutanixTotalExportResult
                .builder()
                .startTime(startTime)
                .endTime(endTime)
                .taskId(exportInventory.getTaskId())
                .duration(endTime - startTime)
                .build();
        // The config flag decides whether the helper also writes the benchmark to a file.
        helper.printResults(results, totalResult, config.isWriteBenchmarkToFile());
    }

    @Override
    public void exportDeviceMetadata() {
        try {
            Path vmMetadataJsonPath = Path.of(NutanixFilePathHelper.of().getVmMetadataJsonPath(exportInventory.getContainerPath(), exportInventory.getDeviceName()));
            jsonWriter.write(vmMetadataJsonPath, exportInventory.getNutanixVirtualMachine());
            // Recording the metadata path holds exportResult's own monitor. The path is only added
            // after the JSON write returns, so a failed write leaves no entry.
            synchronized (exportResult) {
                exportResult.addVmMetadata(vmMetadataJsonPath);
            }
        } catch (IOException e) {
            throw new NutanixExportException(EXPORT_FAILED, e);
        }
    }

    @Override
    public void exportDiskRegions() {
        // A null disk list means there is nothing to export. An empty list also ends up doing
        // nothing, through the stream.
        if (exportInventory.getExportDisks() == null)
            return;

        // Only disks reporting isValidDevice get a regions file. A failure on one disk throws out
        // of forEach, so the remaining disks are skipped.
        exportInventory.getExportDisks().stream()
                .filter(disk -> disk.isValidDevice())
                .forEach(this::exportRegion);
    }

    private void exportRegion(NutanixExportDisk disk) {
        // Null entries are skipped silently rather than failing the export.
        if (disk == null)
            return;

        try {
            Path regionsPath = Path.of(NutanixFilePathHelper.of().getDiskRegionsPath(exportInventory.getContainerPath(), disk.getDeviceName()));
            jsonWriter.write(regionsPath, disk.getRegions());
            // Registered only after its regions JSON was written without an IOException.
            exportResult.addDiskRegionsBackupFile(disk);
        } catch (IOException e) {
            throw new NutanixExportException(EXPORT_FAILED, e);
        }
    }

    @Override
    public void exportDisks() {
        if (exportInventory.getExportDisks() == null)
            return;

        exportInventory.getExportDisks()
                .stream()
                .filter(disk -> disk.isValidDevice())
                .forEach(this::exportDisk);
    }

    private void exportDisk(NutanixExportDisk disk) {
        // The command combines the disk with the inventory's progress monitor, so write progress
        // is reported through that monitor.
        DiskWriteCommand exportCommand = helper.prepareCommand(disk, exportInventory.getProgressMonitor());

        try {
            WriterResult result = diskWriter.write(exportCommand);
            // The disk is flagged as exported, recorded in exportResult and added to results only
            // after the writer returns normally. A failed disk therefore stays unflagged and
            // absent from the summary.
            disk.setExported(true);
            exportResult.addDiskBackupFile(disk);
            results.add(result);
        } catch (IOException e) {
            throw new NutanixExportException(EXPORT_FAILED, e);
        }
    }
}
