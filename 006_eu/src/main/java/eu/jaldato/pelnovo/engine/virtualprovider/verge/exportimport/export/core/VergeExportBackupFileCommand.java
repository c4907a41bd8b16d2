/*
 * Holds the inputs of one backup-file export: the list of exported files, the VM disks, the target
 * directory, a progress monitor and the mount settings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFileList;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equality and toString here, and a builder; the
 * full-export strategy reads every field through the getters.
 */
@Data
@Builder
public class VergeExportBackupFileCommand {
    private VergeExportFileList fileList;
    private List<VirtualMachineDisk> disks;
    private String exportDirectory;
    private ProgressMonitor progressMonitor;
    private VergeMountCommand mountCommand;
}
