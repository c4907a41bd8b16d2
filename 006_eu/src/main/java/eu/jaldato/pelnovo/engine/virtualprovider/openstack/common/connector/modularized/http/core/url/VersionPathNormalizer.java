/*
 * Removes a trailing endpoint version string and the surrounding slashes from a path through
 * PathCleaner. Null or empty input gives an empty Optional; anything else gives a present one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VersionPathNormalizer implements PathNormalizer {

    private static final Logger log = LogManager.getLogger(VersionPathNormalizer.class);
    private final String endpointVersionString;

    @Override
    public Optional<String> normalize(String rawPath) {
        log.trace("[NORMALIZATION] Normalize to version path: {}", rawPath);
        if (rawPath == null || rawPath.isEmpty()) {
            return Optional.empty();
        }
        // With version "v2.1", the path "/compute/v2.1/" matches "v2.1/" and becomes "compute". A
        // path equal to the version becomes "", which is still returned as present.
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
