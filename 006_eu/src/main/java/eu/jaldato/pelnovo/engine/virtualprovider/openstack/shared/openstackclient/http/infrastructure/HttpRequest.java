/*
 * Holds an OkHttp request together with its JSON body text. toBuilder lets a copy be made with one
 * field changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure;

import lombok.Builder;
import lombok.Getter;
import okhttp3.Request;

@Builder(toBuilder = true)
@Getter
public class HttpRequest {
    private Request request;
    private String jsonBody;
}
