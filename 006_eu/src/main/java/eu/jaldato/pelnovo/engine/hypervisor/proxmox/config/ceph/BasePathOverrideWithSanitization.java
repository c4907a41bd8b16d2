/*
 * Wraps another BasePathOverride and turns its path into a normalized directory prefix that ends
 * in the file separator, so callers can append file names directly. The source description is
 * passed through unchanged.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

import java.io.File;
import java.nio.file.Paths;

import org.apache.commons.lang3.StringUtils;

public class BasePathOverrideWithSanitization implements BasePathOverride {
    private final BasePathOverride underlyingBasePathOverride;

    @Override
    public String getBasePath() {
        String path = underlyingBasePathOverride.getBasePath();

        // Blank or null is returned as is, which NewCephConfigPathFinder treats as having no
        // override.
        if (StringUtils.isBlank(path)) {
            return path;
        }

        // Example: "/etc//ceph/../pve" normalizes to "/etc/pve", and the check below adds the
        // separator to give "/etc/pve/"; the Path string form never keeps a trailing separator,
        // hence that check.
        String normalizedPath = Paths.get(path).normalize().toString();

        if (!normalizedPath.endsWith(File.separator)) {
            normalizedPath += File.separator;
        }
        return normalizedPath;
    }

    @Override
    public String getOverrideSourceDescription() {
        return underlyingBasePathOverride.getOverrideSourceDescription();
    }

    public static BasePathOverrideWithSanitization toProd() {
        return new BasePathOverrideWithSanitization(BasePathOverrideFromNodeProperties.toProd());
    }

    public static BasePathOverrideWithSanitization toTest(BasePathOverride underlyingBasePathOverride) {
        return new BasePathOverrideWithSanitization(underlyingBasePathOverride);
    }

    private BasePathOverrideWithSanitization(BasePathOverride underlyingBasePathOverride) {
        this.underlyingBasePathOverride = underlyingBasePathOverride;
    }
}
