package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeVmExport;

/**
 * Operations on the Verge platform for running and cleaning up VM exports, throttling on other
 * active exports, checking a VM's export flag and status, and deleting a NAS VM.
 */
public interface VergeExportService {
    void runExport(VergeExportCommand command);
    void runCleanExport(VergeVolumeId volumeId, VergeVolumeVmExport volumeVmExport);
    void waitForNasToBeReady();
    void validateAllowExportIsSet(String vmKey);
    VergeVirtualMachine validateVmStatus(String vmKey);
    boolean deleteNasVirtualMachine(String vmKey);
}
