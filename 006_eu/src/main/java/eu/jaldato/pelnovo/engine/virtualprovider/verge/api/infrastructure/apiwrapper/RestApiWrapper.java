/*
 * Declares the HTTP operations the Verge code issues against one endpoint: typed GET, POST, PUT
 * and DELETE calls, a token update hook and the API version. createUrl turns the command's base
 * URL into a URL through UrlUtil.getUrlWithDefaultHttpPort.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper;

import eu.jaldato.pelnovo.engine.util.UrlUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public interface RestApiWrapper {

    default URL createUrl(VergeClientCommand command) {
        try {
            return UrlUtil.getUrlWithDefaultHttpPort(command.getBaseUrl());
        } catch (MalformedURLException e) {
            // VergeApiException is thrown here without a throws clause, so it is unchecked; a
            // malformed base URL makes the DefaultRestApiWrapper constructor fail with
            // VERGE_MALFORMED_URL.
            throw new VergeApiException(VergeApiErrorCode.VERGE_MALFORMED_URL, e);
        }
    }

    /**
     * DefaultRestApiWrapper handles this by storing the token as a request header and rebuilding
     * its client, which affects only calls made afterwards.
     */
    void updateApiWithNewToken(String token);

    <T> T execGet(String path, Class<T> responseClass) throws IOException;

    <T> T execGet(String path, Class<T> responseClass, boolean printRequest, boolean printResponse) throws IOException;

    <T> T execPost(String path, Object request, Class<T> responseClass) throws IOException;

    <T> T execPost(String path, Object request, Class<T> responseClass, boolean printRequest, boolean printResponse) throws IOException;

    <T> T execPut(String path, Object request, Class<T> responseClass) throws IOException;

    <T> T execDelete(String path, Class<T> responseClass) throws IOException;

    VergeApiVersion getApiVersion();
}
