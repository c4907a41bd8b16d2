package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The ESXi version of a host as the server or the inventory reports it (e.g. "7.0.3"), unparsed; it
 * may be null or blank when unknown.
 */
@EqualsAndHashCode
@ToString
public final class EsxiVersionString {

    private final String versionNumberAsString;

    public EsxiVersionString(String versionNumberAsString) {
        this.versionNumberAsString = versionNumberAsString;
    }

    public String getVersionNumberAsString() {
        return versionNumberAsString;
    }
}
