/*
 * Moves volume group disk data between block devices and backup files. A full restore is handed to
 * FileUtil as a virtual machine disk copy. An incremental export reads only the REGULAR changed
 * regions from the device and packs them end to end into one file, recording no offsets. Merging
 * replays the same region list to write that packed data back at each region's offset in a full
 * image. Both steps must therefore see the same regions in the same order.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.Region;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileWriter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskAttachmentImportExportStrategy implements DiskAttachmentExportStrategy {
    private final static Logger LOGGER = LogManager.getLogger();

    /**
     * Wraps the volume group disk in a VirtualMachineDisk that is never marked excluded, so
     * FileUtil.copyDataIfRequired decides whether to write diskFile to the device.
     */
    public void importDisk(VolumeGroupVirtualDisk disk, RestoredBackupFile diskFile, FileSystemProgressMonitor fspm)
            throws IOException {
        LOGGER.debug(String.format("Importing data from file %s to disk %s", diskFile.getBackupFile().getPath(), disk.getDevicePath()));
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setSize(disk.getDiskSizeBytes());
        vmDisk.setUuid(disk.getUuid());
        vmDisk.setDevicePath(disk.getDevicePath());
        vmDisk.setExcludedFromBackup(false);
        FileUtil.copyDataIfRequired(vmDisk, diskFile, disk.getDevicePath(), fspm);
    }

    /**
     * For example, REGULAR regions (offset 0, length 4096) then (offset 1048576, length 100) give
     * a 4196-byte output: region one's bytes followed directly by region two's.
     */
    public void exportIncremental(String diskPath, String outputPath, TrackChangedRegionsResponseV3 changedRegions, ProgressMonitor vdpm) throws IOException {
        LOGGER.debug("Exporting incremental disk data");

        File devFile = new File(diskPath);
        // Checks access up front so that a privilege problem is reported with the device path
        // before any output file is created.
        if (!devFile.canRead())
            throw new IOException(String.format("Cannot read from the device: %s - check pelnovo user privileges", diskPath));

        FileUtil.makeParentDirsIfNecessary(Paths.get(outputPath));

        try (final RandomAccessFileWriter vdpraf = new RandomAccessFileWriter(
                RandomAccessFileUtil.createReadWriteRaf(outputPath),
                vdpm)) {
            byte[] buffer = new byte[BLOCK_SIZE];

            try (final RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
                for (Region region : changedRegions.getRegionList()) {
                    // Regions of any other type carry no data to copy and are skipped; mergeFiles
                    // skips the same ones, which keeps the packed offsets aligned.
                    if (region.getType() != Region.RegionType.REGULAR)
                        continue;

                    long bytesRead = 0;
                    int read;

                    long size = region.getLength();
                    // Regions are not contiguous on the device, so each one starts with a fresh
                    // seek.
                    raf.seek(region.getOffset());

                    while (bytesRead < size) {
                        // A read may run past the region's end into data that is not wanted.
                        read = raf.read(buffer);
                        // Read returns -1 at end of device, so this means the device ended before
                        // the region's full length was read.
                        if (read <= 0) {
                            throw new IOException(String.format("Could not read from device, offset = %d (expected total: %d)", raf.getFilePointer(), size));
                        }

                        // Trims the overshoot. For example, if 100 bytes of the region remain and
                        // 512 were read, only 100 are written. The next region seeks again, so the
                        // extra bytes are never used.
                        int copySize = (int) Math.min(read, size - bytesRead);

                        byte restoredData[] = Arrays.copyOfRange(buffer, 0, copySize);
                        vdpraf.write(restoredData);

                        bytesRead += copySize;
                    }
                }
            }
        }
    }

    // Writes the changed regions stored sequentially in the incremental file over the full file
    public void mergeFiles(String incFilePath, String fullFilePath, TrackChangedRegionsResponseV3 changedRegions) throws IOException {
        // The incremental file is read strictly in sequence while the full file is seeked per
        // region. A region list that differs from the export's would place data at the wrong
        // offsets.
        try (RandomAccessFile incRaf = RandomAccessFileUtil.createReadOnlyRaf(incFilePath);
             RandomAccessFile fullRaf = RandomAccessFileUtil.createReadWriteRaf(fullFilePath)) {

            for (Region region : changedRegions.getRegionList()) {
                if (region.getType() != Region.RegionType.REGULAR)
                    continue;

                long bytesRead = 0;
                int read;

                long size = region.getLength();
                fullRaf.seek(region.getOffset());

                while (bytesRead < size) {
                    // The buffer never exceeds what is left of the region, so no read takes bytes
                    // that belong to the next region. For example, with 100 bytes left the buffer
                    // is 100 bytes.
                    byte buffer[] = new byte[(int) Math.min(BLOCK_SIZE, size - bytesRead)];
                    read = incRaf.read(buffer);

                    if (read <= 0) {
                        throw new IOException(String.format("Could not read from device, offset = %d (expected total: %d)", incRaf.getFilePointer(), size));
                    }

                    // A short read is handled by writing only the bytes received and looping for
                    // the rest.
                    byte restoredData[] = Arrays.copyOfRange(buffer, 0, read);
                    fullRaf.write(restoredData);

                    bytesRead += read;
                }
            }
        }
    }
}
