/*
 * Contract for starting a VM import and reading import records by their own id or by their
 * parent's id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeCreateImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeGetImportResponse;

public interface VergeImportClient {

    VergeCreateImportResponse runImport(VergeCreateImportRequest request);
    VergeGetImportResponse getImport(String importId);
    /**
     * In the REST implementation, this value is matched against parent_id.
     */
    VergeGetImportResponse getChildImport(String jobId);

}
