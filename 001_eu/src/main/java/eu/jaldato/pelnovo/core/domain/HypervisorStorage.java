/*
 * Describes a storage resource seen by a hypervisor, with capacity figures, its owning hypervisor
 * and manager, the clusters it is attached to and its storage type. Equality compares content,
 * while hashCode uses only name and uuid, a subset of those fields, so equal objects still hash
 * alike.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;

import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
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
     * Starts as an empty sorted set, so equals compares sets rather than meeting null unless a
     * setter replaces it.
     */
    private Set<NameAndGuid> clusters = new TreeSet<NameAndGuid>();
    private UnderlyingStorageType type;

    @Override
    public String toString() {
        return String.format("%s (%s)[%s]", name, guid, uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HypervisorStorage)) {
            return false;
        }
        HypervisorStorage hs = (HypervisorStorage) obj;
        return StringUtils.equals(uuid, hs.getUuid()) &&
                StringUtils.equals(name, hs.getName()) &&
                Objects.equals(totalAvailableSpace, hs.getTotalAvailableSpace()) &&
                Objects.equals(totalUsedSpace, hs.getTotalUsedSpace()) &&
                CollectionUtils.isEqualCollection(clusters, hs.getClusters()) &&
                Objects.equals(type, hs.getType());
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, uuid);
    }

}
