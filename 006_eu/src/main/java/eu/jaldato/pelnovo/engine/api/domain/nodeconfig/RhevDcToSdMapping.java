/*
 * Pairs a data center with a storage domain, printed as "dataCenter=storageDomain"; equality and
 * hashing look only at the data center, so a HashSet of these holds one storage domain per data
 * center.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.util.Objects;

public class RhevDcToSdMapping {

    private String dataCenter;
    private String storageDomain;

    public RhevDcToSdMapping(String dataCenter, String storageDomain) {
        this.dataCenter = dataCenter;
        this.storageDomain = storageDomain;
    }

    @Override
    public String toString() {
        return dataCenter + "=" + storageDomain;
    }

    /**
     * Only dataCenter feeds the hash, matching equals; a null data center yields 79 * 7 + 0 = 553.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + Objects.hashCode(this.dataCenter);
        return hash;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a base one; storageDomain
     * is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RhevDcToSdMapping other = (RhevDcToSdMapping) obj;
        return Objects.equals(this.dataCenter, other.dataCenter);
    }

    /**
     * Leaves both fields null until the setters run; toString then prints "null=null".
     */
    public RhevDcToSdMapping() {
    }

    public String getDataCenter() {
        return dataCenter;
    }

    public String getStorageDomain() {
        return storageDomain;
    }

    public void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }

    public void setStorageDomain(String storageDomain) {
        this.storageDomain = storageDomain;
    }

}
