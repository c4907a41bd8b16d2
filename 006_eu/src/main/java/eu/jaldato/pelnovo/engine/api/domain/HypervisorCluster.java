/*
 * Describes one hypervisor cluster with its manager, data center and storages. Equality and
 * hashing use only uuid and name, so two instances with different guids but the same uuid and name
 * are equal. Two instances whose uuid and name are both null are also equal.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Objects;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@NoArgsConstructor
public class HypervisorCluster implements IUuidable {

    @Getter
    @Setter
    private String guid;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private NameAndGuid hvManager;

    @Getter
    @Setter
    private NameAndGuid dataCenter;

    @Getter
    @Setter
    private Set<NameAndGuid> storages;

    /**
     * Unlike the hypervisor classes, this carries the name along with the guid.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    @Override
    public String toString() {
        return String.format("%s (%s)[%s]", name, guid, uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HypervisorCluster hc)) {
            return false;
        }
        // StringUtils.equals treats two nulls as equal. Fields other than uuid and name play no
        // part.
        return StringUtils.equals(uuid, hc.getUuid()) && StringUtils.equals(name, hc.getName());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping hash-based collections
        // consistent.
        return Objects.hash(uuid, name);
    }
}
