package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.command.VergeApiVersion;

import java.io.IOException;

public class SSLRestApi implements RestApiWrapper {
    @Override
    public void updateApiWithNewToken(String token) {

    }

    @Override
    public Object execGet(String path, Class responseClass) throws IOException {
        return null;
    }

    @Override
    public Object execGet(String path, Class responseClass, boolean printRequest, boolean printResponse) throws IOException {
        return null;
    }

    @Override
    public Object execPost(String path, Object request, Class responseClass) throws IOException {
        return null;
    }

    @Override
    public Object execPost(String path, Object request, Class responseClass, boolean printRequest, boolean printResponse) throws IOException {
        return null;
    }

    @Override
    public Object execPut(String path, Object request, Class responseClass) throws IOException {
        return null;
    }

    @Override
    public Object execDelete(String path, Class responseClass) throws IOException {
        return null;
    }

    @Override
    public VergeApiVersion getApiVersion() {
        return null;
    }
}
