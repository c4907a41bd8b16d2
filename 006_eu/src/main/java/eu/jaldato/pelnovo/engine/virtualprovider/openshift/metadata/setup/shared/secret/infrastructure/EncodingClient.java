/*
 * Single-method contract that maps one raw string value to an encoded string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.infrastructure;

public interface EncodingClient {

    String encode(String rawValue);
}
