/*
 * Immutable holder of a version string; isEmpty treats null, empty and whitespace-only values
 * alike as no version.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.usecase.model;

import org.apache.commons.lang3.StringUtils;

public class KvmVersion {
    private final String version;

    public boolean isEmpty() {
        return StringUtils.isBlank(version);
    }

    public static KvmVersion of(String version) {
        return new KvmVersion(version);
    }

    private KvmVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
