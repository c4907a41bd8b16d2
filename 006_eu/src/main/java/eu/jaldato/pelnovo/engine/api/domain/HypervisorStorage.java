/*
 * Holds one storage as a hypervisor reports it, with space figures, owning hypervisor, manager,
 * clusters and provider, built through Lombok's builder, constructors and accessors. equals
 * matches on uuid, name, both space figures, clusters (ignoring order) and type, but not on guid.
 * hashCode uses name and uuid, which equal objects always share.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class HypervisorStorage implements IUuidable {
    private String guid;
    private String name;
    private String uuid;
    private StoragePool storagePool;
    private Long totalAvailableSpace;
    private Long totalUsedSpace;
    private NameAndGuid hypervisor;
    private NameAndGuid hvManager;
    /**
     * Lombok's builder ignores this initializer, so builder-made instances start with null
     * clusters unless set; equals copes by treating null as empty.
     */
    private Set<NameAndGuid> clusters = new TreeSet<>();
    private UnderlyingStorageType type;
    private NameGuidAndType storageProvider;

    @Override
    public String toString() {
        // Renders as name (guid)[uuid]: name ds1, guid g1 and uuid u1 give "ds1 (g1)[u1]", and
        // null parts print as "null".
        return String.format("%s (%s)[%s]", getName(), getGuid(), getUuid());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HypervisorStorage))
            return false;
        HypervisorStorage hs = (HypervisorStorage) obj;
        return StringUtils.equals(this.uuid, hs.getUuid()) &&
               StringUtils.equals(this.name, hs.getName()) &&
               Objects.equals(this.totalAvailableSpace, hs.getTotalAvailableSpace()) &&
               Objects.equals(this.totalUsedSpace, hs.getTotalUsedSpace()) &&
               CollectionUtils.isEqualCollection(CollectionUtils.emptyIfNull(this.clusters),
                       CollectionUtils.emptyIfNull(hs.getClusters())) &&
               Objects.equals(this.type, hs.getType());
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, uuid);
    }

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

}
