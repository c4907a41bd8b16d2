/*
 * Contract for running one VM import from a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.vmimport;

public interface VergeVmImportService {
    void importVm(VergeVmImportCommand command);
}
