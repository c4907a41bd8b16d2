/*
 * Strips a trailing project id from a path with PathCleaner, then hands the rest to a
 * VersionPathNormalizer, which strips a trailing version string. Null or empty input yields an
 * empty Optional before either step runs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url;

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
        // The project id must come off first, because the version is only at the end once the
        // project segment is gone. For example, "compute/v2.1/proj" becomes "compute/v2.1" here,
        // and then "compute" with version "v2.1".
        String rawPathWithoutProject = PathCleaner.clean(rawPath, projectExternalId);
        log.trace("[NORMALIZATION] Normalized to project path: {}", rawPathWithoutProject);
        return versionPathNormalizer.normalize(rawPathWithoutProject);
    }

    /**
     * The constructor is private, so instances come only from this factory, which builds the inner
     * version normalizer from the same version string.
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
