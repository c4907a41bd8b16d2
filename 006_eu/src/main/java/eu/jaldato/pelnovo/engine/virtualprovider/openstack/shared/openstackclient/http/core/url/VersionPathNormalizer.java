/*
 * Removes the endpoint version string from the end of a path, so the remaining base path can be
 * compared.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VersionPathNormalizer implements PathNormalizer {

    private static final Logger log = LogManager.getLogger(VersionPathNormalizer.class);

    private final String endpointVersionString;


    @Override
    public Optional<String> normalize(String rawPath) {
        log.trace("[NORMALIZATION] Normalize to version path: {}", rawPath);

        // Null or empty input gives an empty Optional, not an Optional of "".
        if (rawPath == null || rawPath.isEmpty()) {
            return Optional.empty();
        }

        // A path of "v3" with version "v3" cleans to "", which is still returned wrapped in
        // Optional.of.
        rawPath = PathCleaner.clean(rawPath, endpointVersionString);

        log.trace("[NORMALIZATION] Normalized to version path: {}", rawPath);
        
        return Optional.of(rawPath);
    }

    public static VersionPathNormalizer of(String endpointVersionString) {
        return new VersionPathNormalizer(endpointVersionString);
    }

    private VersionPathNormalizer(String endpointVersionString) {
        this.endpointVersionString = endpointVersionString;
    }
}
