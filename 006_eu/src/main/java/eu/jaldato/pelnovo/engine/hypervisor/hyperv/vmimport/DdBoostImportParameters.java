/*
 * Carries the one metadata path that DdBoostImport strips of the DD Boost mount prefix before
 * building its destination objects.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

public class DdBoostImportParameters implements IImportParameters {
    private final String metadataPath;

    public DdBoostImportParameters(String metadataPath) {
        this.metadataPath = metadataPath;
    }

    public String getMetadataPath() {
        return metadataPath;
    }
}
