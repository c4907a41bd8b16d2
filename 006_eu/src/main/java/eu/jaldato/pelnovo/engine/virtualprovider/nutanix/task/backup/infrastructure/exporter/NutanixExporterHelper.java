/*
 * Stateless helpers for the exporter: they turn an export disk into a disk write command, print a
 * timing summary of finished writes, and map iSCSI target LUNs to Nutanix disk indexes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.NutanixProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.config.NutanixExportConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.resultprinter.NutanixExporterResultPrinter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiTargetLun;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.NutanixIscsiDiskIndexResolver;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixExporterHelper {
    private static final Logger log = LogManager.getLogger(NutanixExporterHelper.class);

    /**
     * Copies the disk's size, name, regions, bytes to write and backup type into the command. The
     * export path becomes the destination, and the iSCSI target string is used as the device path.
     */
    public DiskWriteCommand prepareCommand(NutanixExportDisk nutanixExportDisk, NutanixProgressMonitor progressMonitor) {
        return DiskWriteCommand.builder()
                .diskSize(nutanixExportDisk.getDeviceSize())
                .diskName(nutanixExportDisk.getDeviceName())
                .destinationPath(Path.of(nutanixExportDisk.getExportPath()))
                .devicePath(Path.of(nutanixExportDisk.getIscsiTarget()))
                .regions(nutanixExportDisk.getRegions())
                .progressMonitor(progressMonitor)
                .toWrite(nutanixExportDisk.getSizeToWrite())
                .backupType(nutanixExportDisk.getBackupType())
                .build();
    }


    /**
     * Results are sorted slowest first (descending getTimeMillis) with totals enabled. The
     * benchmark file path comes from a fresh NutanixExportConfig and is passed along with
     * writeToFile.
     */
    public void printResults(final List<WriterResult> results, final NutanixTotalExportResult totalResult, final boolean writeToFile) {
        try {
            final NutanixExporterResultPrinter resultPrinter = new NutanixExporterResultPrinter();

            resultPrinter
                    .withTotals(true)
                    .withTotalResults(totalResult)
                    .withFileWriter(writeToFile, new NutanixExportConfig().getWriteBenchmarkFilePath())
                    .withSort(Comparator.comparingLong(WriterResult::getTimeMillis).reversed())
                    .printSummaryTable(results);
        } catch (Exception e) {
            // Any failure while printing is swallowed and logged without the exception, so the
            // report can never fail a finished export.
            log.warn("Could not print results after export");
        }
    }


    /**
     * Builds a map from disk index to device in the input map's iteration order. Entries with a
     * null key or value are dropped, as are LUNs that yield no index. The null or empty case
     * returns an immutable empty map; otherwise the result is a mutable LinkedHashMap.
     */
    public Map<Integer, String> getDiskIndexToDevice(Map<IscsiTargetLun, String> targetToDevice) {
        if (targetToDevice == null || targetToDevice.isEmpty()) return Map.of();

        LinkedHashMap<Integer, String> diskIndexToDevice = new LinkedHashMap<>();
        targetToDevice.forEach((targetLun, device) -> {
            if (targetLun == null || device == null) return;

            NutanixIscsiDiskIndexResolver.diskIndexFor(targetLun).ifPresent(diskIndex -> {
                // The first device wins. If LUN A maps to /dev/sdb and LUN B to /dev/sdc, and both
                // resolve to index 0, the result holds 0 to /dev/sdb and a warning names /dev/sdc.
                // A repeat of the same device is kept silently.
                String previous = diskIndexToDevice.putIfAbsent(diskIndex, device);
                if (previous != null && !previous.equals(device)) {
                    log.warn("Multiple iSCSI devices mapped to Nutanix disk index {}: keeping {}, ignoring {}",
                            diskIndex, previous, device);
                }
            });
        });

        return diskIndexToDevice;
    }
}
