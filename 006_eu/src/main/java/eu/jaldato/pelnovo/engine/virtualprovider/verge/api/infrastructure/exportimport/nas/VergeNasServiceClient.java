/*
 * Contract for NAS service operations: list services, check whether one is running by its key,
 * create one from a request, and disable its antivirus, returning whether that call succeeded.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request.VergeCreateNasServiceRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeCreateNasServiceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeNasServiceListResponse;

public interface VergeNasServiceClient {
    VergeNasServiceListResponse listServices();
    boolean isServiceRunning(String serviceId);
    VergeCreateNasServiceResponse createNasService(VergeCreateNasServiceRequest request);
    boolean disableNasServiceAntivirus(String serviceId);
}
