package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import java.io.File;
import java.io.IOException;

/**
 * Interface for executing HTTP requests.
 */
public interface RequestExecutor {
    /**
     * Executes an OpenStack HTTP request.
     *
     * @param httpRequest the request to execute
     * @return the response from the server
     * @throws IOException if the request execution fails
     */
    HttpResponse execute(HttpRequest httpRequest) throws IOException;

    /**
     * Executes an OpenStack HTTP request and writes the response data to a file.
     *
     * @param httpRequest the request to execute
     * @param destinationFile the file to write the response data to
     * @return the HTTP response
     * @throws IOException if the request execution fails
     */
    HttpResponse executeToFile(HttpRequest httpRequest, File destinationFile) throws IOException;
}
