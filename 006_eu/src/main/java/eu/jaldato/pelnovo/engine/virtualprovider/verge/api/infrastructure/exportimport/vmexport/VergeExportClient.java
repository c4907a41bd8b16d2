/*
 * Contract for starting and cleaning VM exports and for reading volume VM export records;
 * VergeExportApiClient implements it over HTTP.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.request.VergeExportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportResponse;

public interface VergeExportClient {
  VergeExportResponse runExport(VergeExportRequest request);
  VergeExportResponse cleanExport(VergeExportRequest request);
  /**
   * Looks up the exports of one volume by its UUID; the API implementation throws rather than
   * returning an empty result.
   */
  VergeVolumeVmExportResponse getVolumeVmExport(String volumeUuid);
  VergeVolumeVmExportListResponse getVolumeVmExports();
}
