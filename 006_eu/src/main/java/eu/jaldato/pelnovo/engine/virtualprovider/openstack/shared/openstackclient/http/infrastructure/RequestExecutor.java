package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure;

import java.io.IOException;

/**
 * Sends an HttpRequest and returns the reply, and may throw IOException.
 */
public interface RequestExecutor {
    HttpResponse execute(HttpRequest request) throws IOException;
}
