/*
 * Asks the retention endpoint which backup versions to delete and returns the server's answer. The
 * caller's versions object is wrapped in query parameters with its backup destination copied
 * alongside it, and the reply is returned without mapping. Any ApiException is rethrown as an
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;

import io.swagger.client.ApiException;
import io.swagger.client.api.RetentionControllerApi;
import io.swagger.client.model.LegacyRemoteVersionsObject;
import io.swagger.client.model.LegacyRetentionQueryParameters;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Deprecated
class RetentionController {

    private static final Logger logger = LogManager.getLogger();
    private static final RetentionControllerApi API = new RetentionControllerApi();

    public static LegacyRemoteVersionsObject getVersionsToRemove(LegacyRemoteVersionsObject remoteVersionsObject) {
        final LegacyRetentionQueryParameters queryParameters = new LegacyRetentionQueryParameters();
        queryParameters.setLegacyRemoteVersionsObject(remoteVersionsObject);
        // The destination is taken from the versions object itself, so the two values always
        // agree.
        queryParameters.setBackupDestination(remoteVersionsObject.getBackupDestination());

        try {
            // Logger arguments are evaluated before the level check, so the request's versions map
            // must be non-null even with debug logging off.
            logger.debug("sending request to retention api, map size: {} ", queryParameters.getLegacyRemoteVersionsObject().getVersionsMap().size());
            final LegacyRemoteVersionsObject remoteObject = API.getVersionsToDelete(queryParameters);
            // Likewise, the response must carry a versions map or this line fails before the
            // result is returned.
            logger.debug("got back remote obj, size: {}", remoteObject.getVersionsMap().size());
            return remoteObject;
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private RetentionController() {
    }
}
