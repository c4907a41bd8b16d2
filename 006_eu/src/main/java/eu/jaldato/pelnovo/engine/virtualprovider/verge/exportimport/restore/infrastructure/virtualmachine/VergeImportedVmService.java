/*
 * Contract for looking up an imported VM's identifier by its name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.virtualmachine;

public interface VergeImportedVmService {
    String getImportedVmIdByName(String vmName);
}
