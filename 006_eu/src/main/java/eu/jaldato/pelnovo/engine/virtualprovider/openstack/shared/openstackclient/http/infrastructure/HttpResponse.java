/*
 * Plain result of an HTTP call: status code, success flag, body text, JSON text and headers, with
 * one value per header name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class HttpResponse {

    private boolean isSuccessful;
    private String responseBodyString;
    private String responseJson;
    private Map<String, String> headers;
    private int code;
}
