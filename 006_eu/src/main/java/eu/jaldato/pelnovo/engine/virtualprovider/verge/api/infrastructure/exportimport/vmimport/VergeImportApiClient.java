/*
 * Calls the REST wrapper to start VM imports and to read import status records. Posts and gets
 * both go to the vm_imports path. A response that is empty or fails its own validity check becomes
 * a VergeApiException with an import-specific code. An IOException from the wrapper becomes a
 * VergeApiException with a connection error code and the original cause. Because these methods
 * declare no checked exceptions, VergeApiException is unchecked. So the validation exceptions
 * thrown inside the try blocks pass through the IOException catch untouched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeCreateImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeGetImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import lombok.AllArgsConstructor;

import java.io.IOException;

@AllArgsConstructor
public class VergeImportApiClient implements VergeImportClient {
    private final RestApiWrapper api;
    public static final String IMPORT_PATH = "api/v4/vm_imports";
    /**
     * Percent-encoded query that selects id, vm, parent_id, status and status_info, then filters
     * on id equal to a value appended at call time.
     */
    private static final String GET_IMPORT_PATH = IMPORT_PATH + "?fields=id%2Cvm%2Cparent_id%2Cstatus%2Cstatus_info&filter=id%20eq%20";
    /**
     * Same field list, but filters on parent_id, so it matches child imports of one parent.
     */
    private static final String GET_CHILD_IMPORTS_PATH = IMPORT_PATH + "?fields=id%2Cvm%2Cparent_id%2Cstatus%2Cstatus_info&filter=parent_id%20eq%20";

    @Override
    public VergeCreateImportResponse runImport(VergeCreateImportRequest request) {
        VergeCreateImportResponse response;
        try {
            response = api.execPost(IMPORT_PATH, request, VergeCreateImportResponse.class);

            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.COULD_NOT_RUN_IMPORT);
            }
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
        return response;
    }

    @Override
    public VergeGetImportResponse getImport(String importId) {
        VergeGetImportResponse[] response;
        try {
            // The id is appended to the query as given, with no further encoding.
            response = api.execGet(GET_IMPORT_PATH + importId, VergeGetImportResponse[].class);
            if (response.length == 0 || !response[0].isValid()) {
                throw new VergeApiException(VergeApiErrorCode.COULD_NOT_GET_IMPORT);
            }
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
        return response[0];
    }

    @Override
    public VergeGetImportResponse getChildImport(String parentId) {
        VergeGetImportResponse[] response;
        try {
            response = api.execGet(GET_CHILD_IMPORTS_PATH + parentId, VergeGetImportResponse[].class);
            // When several child imports match, only the first one returned is used.
            if (response.length == 0 || !response[0].isValid()) {
                throw new VergeApiException(VergeApiErrorCode.COULD_NOT_GET_IMPORT);
            }
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.CONNECTION_ERROR, e);
        }
        return response[0];
    }

}
