/*
 * Builds the staging output file name for a disk and marks it as incremental when a previous
 * snapshot was stored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;
import eu.jaldato.pelnovo.engine.shared.stage.ExportStagingPath;

import java.io.File;

public class KvmPathCreator {

    private final boolean lastStoredSnapshotIsNotNull;
    private final ExportStagingPath exportStagingPath;

    /**
     * Keeps only the last path segment, so /images/vm1.qcow2 gives vm1.qcow2, places it through
     * exportStagingPath, passes that through removeSnapSuffix, then appends .inc when the flag is
     * true and nothing otherwise.
     */
    String prepareOutputFileName(KvmLibvirtDiskConfig libvirtDiskConfig) {
        String diskFileName = new File(libvirtDiskConfig.getPath()).getName();
        String outputFileName = exportStagingPath.filePath(diskFileName);
        return LibvirtUtil.removeSnapSuffix(outputFileName).concat(lastStoredSnapshotIsNotNull ? ".inc" : "");
    }

    public static KvmPathCreator of(boolean lastStoredSnapshotIsNotNull, ExportStagingPath exportStagingPath) {
        return new KvmPathCreator(lastStoredSnapshotIsNotNull, exportStagingPath);
    }

    private KvmPathCreator(boolean lastStoredSnapshotIsNotNull, ExportStagingPath exportStagingPath) {
        this.lastStoredSnapshotIsNotNull = lastStoredSnapshotIsNotNull;
        this.exportStagingPath = exportStagingPath;
    }

}
