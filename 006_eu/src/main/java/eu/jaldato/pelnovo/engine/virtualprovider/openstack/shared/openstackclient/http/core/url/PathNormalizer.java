/*
 * Turns a raw endpoint path into a trimmed form, or an empty Optional when there is nothing to
 * normalize.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url;

import java.util.Optional;

public interface PathNormalizer {
    Optional<String> normalize(String rawPath);
}
