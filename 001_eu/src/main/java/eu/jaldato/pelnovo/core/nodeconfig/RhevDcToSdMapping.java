/*
 * Mutable pair that maps a data center to a storage domain and prints as
 * "dataCenter=storageDomain"; equality and hashing use only the data center.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class RhevDcToSdMapping {

    public RhevDcToSdMapping( String dataCenter, String storageDomain ) {
        this.dataCenter = dataCenter;
        this.storageDomain = storageDomain;
    }

    private String dataCenter;
    private String storageDomain;

    @Override
    public String toString() {
        return dataCenter + "=" + storageDomain;
    }

    @Override
    public int hashCode() {
        // The hash is 79 * 7 plus the data center's hash, so a null data center gives 553.
        // Changing dataCenter while the object is in a hash set leaves it filed under its old
        // hash.
        int hash = 7;
        hash = 79 * hash + Objects.hashCode( this.dataCenter );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final RhevDcToSdMapping other = (RhevDcToSdMapping) obj;
        // Mappings with the same data center are equal even if their storage domains differ, so a
        // hash set keeps only the first one added per data center.
        return Objects.equals( this.dataCenter, other.dataCenter );
    }
}
