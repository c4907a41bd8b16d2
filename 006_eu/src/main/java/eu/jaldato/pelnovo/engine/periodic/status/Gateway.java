/*
 * Covers stop requests, connection state, the export path and sending status updates, which may
 * throw ApiException.
 */
package eu.jaldato.pelnovo.engine.periodic.status;

import io.swagger.client.ApiException;

import java.nio.file.Path;

interface Gateway {

    boolean requestedStop();

    void stop();

    boolean connected();
    Path exportPath();
    void update(StatusUpdateRequest request) throws ApiException;
}
