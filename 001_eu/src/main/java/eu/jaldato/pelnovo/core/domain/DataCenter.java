/*
 * Represents a data center under a hypervisor manager, and two instances count as equal when their
 * uuid and name match.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class DataCenter implements ICLIPrintableEntity {

    private String guid;

    private String uuid;
    private String name;

    private NameAndGuid hvManager;

    /**
     * Leaves guid and uuid null until they are set.
     */
    public DataCenter(String name, NameAndGuid hvManager) {
        this.name = name;
        this.hvManager = hvManager;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        // Builds a new NameAndGuid from the current guid and name on each call, so a later rename
        // shows in the next result.
        return new NameAndGuid(guid, name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataCenter that = (DataCenter) o;
        // Compares only uuid and name, so two instances with uuid u1 and name DC1 are equal even
        // with different guids or managers, and Objects.equals treats two null uuids as equal.
        return Objects.equals(uuid, that.uuid) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, name);
    }

    @Override
    public String toString() {
        return "DataCenter{" +
                "name='" + name + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
