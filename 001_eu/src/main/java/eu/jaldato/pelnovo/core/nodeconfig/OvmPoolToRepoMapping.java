/*
 * Mutable pair that maps a pool to a repository id and prints as "pool=repositoryId"; equality and
 * hashing use only the pool.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class OvmPoolToRepoMapping {
    public OvmPoolToRepoMapping( String pool, String repositoryId ) {
        this.pool = pool;
        this.repositoryId = repositoryId;
    }

    private String pool;
    private String repositoryId;

    @Override
    public String toString() {
        return pool + "=" + repositoryId;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + Objects.hashCode( this.pool );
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
        final OvmPoolToRepoMapping other = (OvmPoolToRepoMapping) obj;
        // Mappings with the same pool are equal whatever their repository ids, so a hash set keeps
        // one entry per pool and ignores any later add for that pool. The class check keeps
        // subclasses unequal.
        return Objects.equals( this.pool, other.pool );
    }
}
