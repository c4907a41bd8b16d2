/*
 * Holds three string values for one storage unit, a URN and two names. Each value is set and read
 * through a plain setter and getter with no checks, so any of them may be null or empty until set.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class StorageUnit {

    private String urn;

    private String suName;

    private String sdName;

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public void setSuName(String suName) {
        this.suName = suName;
    }

    public void setSdName(String sdName) {
        this.sdName = sdName;
    }

    public String getUrn() {
        return urn;
    }

    public String getSuName() {
        return suName;
    }

    public String getSdName() {
        return sdName;
    }
}
