/*
 * Value object for a Ceph version string; the private constructor forces creation through of,
 * which rejects blank input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.exception.CephInventorySyncException;

import org.apache.commons.lang3.StringUtils;

public class CephVersion {

    private final String version;

    public String get() {
        return version;
    }

    public static CephVersion of(String version) {
        // Null, empty and whitespace-only input all count as blank, so for example "  " throws
        // CephInventorySyncException.
        if (StringUtils.isBlank(version)) {
            throw new CephInventorySyncException("Ceph version is empty");
        }
        // The value is stored exactly as given and is not trimmed.
        return new CephVersion(version);
    }

    private CephVersion(String version) {
        this.version = version;
    }
}
