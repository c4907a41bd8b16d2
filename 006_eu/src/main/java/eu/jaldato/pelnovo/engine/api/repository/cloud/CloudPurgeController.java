/*
 * Asks the cloud server to dump every stored path for a protected entity and backup destination:
 * it fills a DumpAllStoredPathsRequest with both guids, the entity context and the dump file path
 * as a string, then sends it. Nothing is returned; ApiException becomes APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.api.PurgeControllerApi;
import eu.jaldato.cloudserver.client.model.DumpAllStoredPathsRequest;
import eu.jaldato.cloudserver.client.model.EntityContext;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

import java.nio.file.Path;

@Deprecated
class CloudPurgeController {
    private final static PurgeControllerApi API = new PurgeControllerApi();

    public static void dumpAllStoredPaths(EntityContext entityContext, String peGuid, String bdGuid, Path dumpFile) {
        try {
            DumpAllStoredPathsRequest dumpAllStoredPathsRequest = new DumpAllStoredPathsRequest();
            dumpAllStoredPathsRequest.setProtectedEntityGuid(peGuid);
            dumpAllStoredPathsRequest.setBackupDestinationGuid(bdGuid);
            // dumpFile must be non-null, or toString throws a NullPointerException that the catch
            // does not handle, before any request is sent.
            dumpAllStoredPathsRequest.setDumpFilePath(dumpFile.toString());
            dumpAllStoredPathsRequest.setEntityContext(entityContext);
            API.dumpAllStoredPaths(dumpAllStoredPathsRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudPurgeController() {
    }
}
