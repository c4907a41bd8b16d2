package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export;

import java.util.List;

/**
 * Immutable set of parameters for runExport. The backup name and VM list go into the start
 * request. volumeVmExportId names the export in that request, and volumeId is the one polled until
 * it finishes. The VM list is stored exactly as passed.
 */
public class VergeExportCommand {
    private final String backupName;
    private final String volumeId;
    private final String volumeVmExportId;
    private final List<String> vms;

    public static VergeExportCommand of(String backupName, String volumeId, String volumeVmExportId, List<String> vms) {
        return new VergeExportCommand(backupName, volumeId, volumeVmExportId, vms);
    }

    public String getBackupName() {
        return backupName;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public String getVolumeVmExportId() {
        return volumeVmExportId;
    }

    public List<String> getVms() {
        return vms;
    }

    private VergeExportCommand(String backupName, String volumeId, String volumeVmExportId, List<String> vms) {
        this.backupName = backupName;
        this.volumeId = volumeId;
        this.volumeVmExportId = volumeVmExportId;
        this.vms = vms;
    }
}
