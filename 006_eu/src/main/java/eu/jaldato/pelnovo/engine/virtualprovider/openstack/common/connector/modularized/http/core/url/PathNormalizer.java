/*
 * Turns a raw URL path into its normalized form, or into empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url;

import java.util.Optional;

public interface PathNormalizer {

    Optional<String> normalize(String rawPath);
}
