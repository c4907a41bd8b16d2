/*
 * Holds one storage location reported by a hypervisor: its capacity figures, owning hypervisor and
 * manager, linked clusters and storage type. It is a printable entity with a UUID. Lombok supplies
 * the getters and setters, while equality and hashing are written by hand.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;

import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@Data
public class HypervisorStorage implements ICLIPrintableEntity, IUuidable {
    private String guid;
    private String name;
    private String uuid;
    private String storagePoolName;
    private Long totalAvailableSpace;
    private Long totalUsedSpace;
    private NameAndGuid hypervisor;
    private NameAndGuid hvManager;
    /**
     * Starts as an empty sorted set, so getClusters is not null unless a setter replaces it.
     */
    private Set<NameAndGuid> clusters = new TreeSet<>();
    private UnderlyingStorageType type;
    
    @Override
    public String toString(){
        return String.format("%s (%s)[%s]", name, guid, uuid);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HypervisorStorage hs)) {
            return false;
        }
        
        // Guid, pool name, hypervisor and manager are not compared; clusters match when they hold
        // equal elements in any order.
        return StringUtils.equals(uuid, hs.getUuid())
                && StringUtils.equals(name, hs.getName())
                && Objects.equals(totalAvailableSpace, hs.getTotalAvailableSpace())
                && Objects.equals(totalUsedSpace, hs.getTotalUsedSpace())
                && CollectionUtils.isEqualCollection(clusters, hs.getClusters())
                && Objects.equals(type, hs.getType());
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal objects share a hash code.
        return Objects.hash(name, uuid);
    }
}
