/*
 * Sends VM export requests to the Verge API and reads back volume VM export records through a
 * shared RestApiWrapper. The constructor fixes a base URL for the export-actions entity using the
 * wrapper's API version. The two POST methods use that URL as is, while the two GET methods derive
 * an exports URL from it. Each call turns an IOException into a CONNECTION_ERROR VergeApiException
 * and an invalid or empty result into its own error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeExportAction;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeVolumeVmExport;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.request.VergeExportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.core.VergeApiUrlCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrl;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrlFilter;

import java.io.IOException;

public class VergeExportApiClient implements VergeExportClient {


  /**
   * Entity names handed to VergeUrl: the first is the target of both POSTs, the second of both
   * GETs.
   */
  private static final String VOLUME_VM_EXPORT_ACTIONS = "volume_vm_export_actions";
  private static final String VOLUME_VM_EXPORTS = "volume_vm_exports";
  private final RestApiWrapper api;
  /**
   * Built once per client, so the API version is read from the wrapper only at construction; the
   * GET methods carry it over through toBuilder.
   */
  private final VergeUrl baseUrl;

  public VergeExportApiClient(RestApiWrapper api) {
    this.api = api;
    this.baseUrl = VergeUrl.builder()
            .apiVersion(api.getApiVersion().getName())
            .entityName(VOLUME_VM_EXPORT_ACTIONS)
            .build();
  }


  @Override
  public VergeExportResponse runExport(VergeExportRequest request) {
    String url = new VergeApiUrlCreator(baseUrl).createUrl();
    try {
      VergeExportAction action = api.execPost(url, request, VergeExportAction.class);
      VergeExportResponse response = VergeExportResponse.of(action);
      // The method declares no throws clause, so VergeApiException must be unchecked; it therefore
      // escapes the IOException catch instead of being rewrapped as a connection error.
      if (!response.isValid()) {
        throw new VergeApiException(VergeApiErrorCode.COULD_NOT_RUN_EXPORT);
      }
      return response;
    } catch (IOException e) {
      throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
    }
  }

  /**
   * Posts the same kind of body to the same URL as runExport. The only difference here is the
   * error code on an invalid reply; what the server does depends on the request the caller passes.
   */
  @Override
  public VergeExportResponse cleanExport(VergeExportRequest request) {
    String url = new VergeApiUrlCreator(baseUrl).createUrl();
    try {
      VergeExportAction action = api.execPost(url, request, VergeExportAction.class);
      VergeExportResponse response = VergeExportResponse.of(action);
      if (!response.isValid()) {
        throw new VergeApiException(VergeApiErrorCode.COULD_NOT_CLEAN_EXPORT);
      }
      return response;
    } catch (IOException e) {
      throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
    }
  }

  @Override
  public VergeVolumeVmExportResponse getVolumeVmExport(String volumeUuid) {
    // Keeps the base API version but switches to the exports entity and adds the filter volume eq
    // volumeUuid, so only exports of that volume are requested.
    VergeUrl vergeUrl = baseUrl.toBuilder()
            .entityName(VOLUME_VM_EXPORTS)
            .filter(new VergeUrlFilter("volume", "eq", volumeUuid))
            .build();
    String url = new VergeApiUrlCreator(vergeUrl).createUrl();
    try {
      VergeVolumeVmExport[] volumeVmExports = api.execGet(url, VergeVolumeVmExport[].class);
      VergeVolumeVmExportResponse vergeVolumeVmExportResponse = VergeVolumeVmExportResponse.of(volumeVmExports);
      // Finding no export for the volume is an error, so any response returned here has passed the
      // isEmpty check.
      if (vergeVolumeVmExportResponse.isEmpty()) {
        throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_VOLUME_VM_EXPORT);
      }
      return vergeVolumeVmExportResponse;
    } catch (IOException e) {
      throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
    }
  }

  @Override
  public VergeVolumeVmExportListResponse getVolumeVmExports() {
    // Same exports entity with no filter, so exports for every volume are listed; an empty list
    // fails with the same not-found code as the single-volume lookup.
    VergeUrl vergeUrl = baseUrl.toBuilder()
            .entityName(VOLUME_VM_EXPORTS)
            .build();
    String url = new VergeApiUrlCreator(vergeUrl)
            .createUrl();
    try {
      VergeVolumeVmExport[] volumeVmExports = api.execGet(url, VergeVolumeVmExport[].class);
      VergeVolumeVmExportListResponse response = VergeVolumeVmExportListResponse.of(volumeVmExports);
      if (response.isEmpty()) {
        throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_VOLUME_VM_EXPORT);
      }
      return response;
    } catch (IOException e) {
      throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
    }
  }
}
