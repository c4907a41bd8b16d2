package eu.jaldato.pelnovo.api.log.download;

import eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatusResponse;

import io.vertx.core.http.HttpServerResponse;

import jakarta.ws.rs.core.Response;

import java.io.FileNotFoundException;

/**
 * Collects the logs of the server and of every node into one ZIP archive to download.
 */
public interface AllLogsDownloadService {

    /**
     * Starts collecting in the background; a collection still running is cancelled.
     */
    Response prepareLogsZip();

    AllLogsDownloadStatusResponse getStatus();

    Response downloadFiles(HttpServerResponse response) throws FileNotFoundException;
}
