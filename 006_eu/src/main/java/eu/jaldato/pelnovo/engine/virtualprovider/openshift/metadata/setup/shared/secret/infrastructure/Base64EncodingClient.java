package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes a value the way the data field of a Kubernetes secret holds it: standard base64 of its UTF-8 bytes. A null
 * value gives null.
 */
public class Base64EncodingClient implements EncodingClient {

    @Override
    public String encode(String rawValue) {
        if (rawValue == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(rawValue.getBytes(StandardCharsets.UTF_8));
    }

    public static Base64EncodingClient of() {
        return new Base64EncodingClient();
    }

    private Base64EncodingClient() {
    }
}
