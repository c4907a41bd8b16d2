/*
 * Asks the OS server to dump all stored paths for one backup destination into a file, under a
 * given task guid; nothing is returned.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.api.PurgeControllerApi;
import eu.jaldato.osserver.client.model.DumpAllStoredPathsRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

import java.nio.file.Path;

@Deprecated
class OSPurgeController {

   private final static PurgeControllerApi API = new PurgeControllerApi();

    public static void dumpAllStoredPaths(String taskGuid, String bdGuid, Path dumpFile) {
        try {
            DumpAllStoredPathsRequest req = new DumpAllStoredPathsRequest();
            req.setBackupDestinationGuid(bdGuid);
            // The path is sent in its string form as written and is not resolved locally; a null
            // dumpFile throws NullPointerException here, before any request is sent, and the catch
            // below does not handle it.
            req.setDumpFilePath(dumpFile.toString());
            // The task guid is passed as a separate argument, not in the request body.
            API.purgeDumpAllStoredPathsPost(req, taskGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private OSPurgeController() {
    }
}
