/*
 * Holds one pool-to-repository pair, printed as "pool=repositoryId", whose identity for equals and
 * hashCode is the pool alone, so a hash set keeps at most one repository per pool.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.util.Objects;

public class OvmPoolToRepoMapping {

    private String pool;
    private String repositoryId;

    public OvmPoolToRepoMapping(String pool, String repositoryId) {
        this.pool = pool;
        this.repositoryId = repositoryId;
    }
    
    @Override
    public String toString() {
        return pool + "=" + repositoryId;
    }
    
    /**
     * Hashes only pool, to match equals; for a null pool Objects.hashCode gives 0, so the result
     * is 79 * 7 = 553.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + Objects.hashCode(this.pool);
        return hash;
    }
    
    /**
     * Two mappings with the same pool but different repositories compare equal; changing pool
     * while the object sits in a hash set leaves it under its old hash.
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
        final OvmPoolToRepoMapping other = (OvmPoolToRepoMapping) obj;
        return Objects.equals(this.pool, other.pool);
    }

    public OvmPoolToRepoMapping() {
    }

    public String getPool() {
        return pool;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

}
