/*
 * Strips a project id and then an endpoint version from the end of a path, handing the second step
 * to a VersionPathNormalizer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.url;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProjectVersionPathNormalizer implements PathNormalizer {

    private static final Logger log = LogManager.getLogger(ProjectVersionPathNormalizer.class);

    private final String projectExternalId;

    private final VersionPathNormalizer versionPathNormalizer;


    @Override
    public Optional<String> normalize(String rawPath) {
        log.trace("[NORMALIZATION] Normalize to project path: {}", rawPath);

        if (rawPath == null || rawPath.isEmpty()) {
            return Optional.empty();
        }

        // The project id goes first because it sits after the version. For "/volume/v3/p1" this
        // gives "volume/v3", and the version step then yields "volume".
        String rawPathWithoutProject = PathCleaner.clean(rawPath, projectExternalId);
        log.trace("[NORMALIZATION] Normalized to project path: {}", rawPath);

        // If removing the project leaves an empty string, as it does for "p1" alone, the version
        // step returns an empty Optional.
        return versionPathNormalizer.normalize(rawPathWithoutProject);
    }

    /**
     * The version normalizer is built here, so callers supply only the two strings.
     */
    public static PathNormalizer of(String projectExternalId, String endpointVersionString) {
        VersionPathNormalizer versionPathNormalizer = VersionPathNormalizer.of(endpointVersionString);

        return new ProjectVersionPathNormalizer(projectExternalId, versionPathNormalizer);
    }

    private ProjectVersionPathNormalizer(String projectExternalId, VersionPathNormalizer versionPathNormalizer) {
        this.projectExternalId = projectExternalId;
        this.versionPathNormalizer = versionPathNormalizer;
    }
}
