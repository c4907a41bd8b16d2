/*
 * Finds a free name for a resource by trying its own name first and then versioned variants,
 * asking a ResourceNameFinder each time.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager;

import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.GcpResourceUrl;

import org.apache.commons.lang3.StringUtils;

public class ResourceNameGenerator<T extends GcpResourceUrl> {

    private static final int MAX_GENERATED_NAME_VERSION = 100;
    private static final int MAX_ORIGINAL_NAME_LENGTH = 61;
    private static final String GENERATED_DISK_NAME_FORMAT = "%s-v%s";

    private final ResourceNameFinder<T> namedResourceManager;

    /**
     * Returns the name unchanged if it is free; otherwise it tries versions 1 to 99 in order and
     * returns the first free one. The original is cut so the result is at most 63 characters. For
     * version 7, at most 60 characters are kept and -v7 is appended; for version 42, at most 59
     * are kept and -v42 is appended. If all 99 versions are taken, it throws
     * DISK_NAME_GENERATION_ERROR, for any resource type.
     */
    public String findAvailableResourceName(T resourceUrl) {
        if (namedResourceManager.isResourceNameAvailable(resourceUrl)) {
            return resourceUrl.getName();
        }

        for (int version = 1; version < MAX_GENERATED_NAME_VERSION; version++) {
            String generatedName = String.format(GENERATED_DISK_NAME_FORMAT,
                    StringUtils.left(resourceUrl.getName(), MAX_ORIGINAL_NAME_LENGTH - String.valueOf(version).length()),
                    version);
            if (namedResourceManager.isGeneratedResourceNameAvailable(resourceUrl, generatedName)) {
                return generatedName;
            }
        }
        throw new GcpException(GcpErrorCode.DISK_NAME_GENERATION_ERROR);
    }

    public ResourceNameGenerator(ResourceNameFinder<T> namedResourceManager) {
        this.namedResourceManager = namedResourceManager;
    }

}
