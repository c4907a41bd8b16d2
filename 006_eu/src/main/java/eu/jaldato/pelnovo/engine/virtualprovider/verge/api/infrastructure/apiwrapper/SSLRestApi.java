/*
 * Implements RestApiWrapper with bodies that do no work. Each request method and getApiVersion
 * returns null without throwing, and updateApiWithNewToken ignores the token it is given. The
 * overloads that take printRequest and printResponse behave exactly like the shorter ones, and
 * nothing in the class holds state between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;

import java.io.IOException;

public class SSLRestApi implements RestApiWrapper {
    @Override
    public void updateApiWithNewToken(String token) {

    }

    @Override
    public <T> T execGet(String path, Class<T> responseClass) throws IOException {
        return null;
    }

    @Override
    public <T> T execGet(String path, Class<T> responseClass, boolean printRequest, boolean printResponse) throws IOException {
        return null;
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass) throws IOException {
        return null;
    }

    @Override
    public <T> T execPost(String path, Object request, Class<T> responseClass, boolean printRequest, boolean printResponse) throws IOException {
        return null;
    }

    @Override
    public <T> T execPut(String path, Object request, Class<T> responseClass) throws IOException {
        return null;
    }

    @Override
    public <T> T execDelete(String path, Class<T> responseClass) throws IOException {
        return null;
    }

    @Override
    public VergeApiVersion getApiVersion() {
        return null;
    }
}
