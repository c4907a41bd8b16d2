/*
 * Declares NAS service operations for the use-case layer: getNasService returns an export-side
 * view by name, findNasService returns the platform's service record by name, and createNasService
 * builds a service from settings and returns its VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.VergeExportNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeNasCreationSettings;

public interface VergeNasServiceFetcher {
    VergeExportNasService getNasService(String nasName);

    VergeNasService findNasService(String nasName);

    VergeVirtualMachine createNasService(VergeNasCreationSettings settings);
}
