/*
 * Declares NAS service operations at the infrastructure level: listing services and VMs, checking
 * whether a service runs, fetching a NAS VM by name, and creating or deleting a service.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeNasCreationSettings;

import java.util.List;
import java.util.Set;

public interface VergeNasServiceClient {
    Set<VergeNasService> listNasServices();

    boolean isNasServiceRunning(String serviceId);

    List<VergeVirtualMachine> listVms();

    VergeNasVirtualMachine getNasVm(String vmName);

    /**
     * In the API client, this returns only after the new service runs and its NAS VM can be
     * fetched, or throws on timeout.
     */
    VergeVirtualMachine createNasService(VergeNasCreationSettings settings);

    boolean deleteNasService(String vmKey);
}
