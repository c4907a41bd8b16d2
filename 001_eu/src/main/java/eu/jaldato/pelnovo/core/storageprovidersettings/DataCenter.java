/*
 * Describes a data center by guid, uuid, name and an hvManager reference, and exposes guid and
 * name as its CLI identity. Equality and hashing rest on uuid and name, not guid.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class DataCenter  implements ICLIPrintableEntity {
    
    private String guid;

    private String uuid;

    private String name;

    private NameAndGuid hvManager;

    /**
     * guid and uuid remain null until they are set.
     */
    public DataCenter(String name, NameAndGuid hvManager) {
        this.name = name;
        this.hvManager = hvManager;
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing classes instead of using instanceof means a subclass instance never equals a
        // plain DataCenter.
        if (o == null || getClass() != o.getClass())
            return false;
        DataCenter that = (DataCenter) o;
        // guid and hvManager are ignored here, so two instances with null uuid and the same name
        // are equal.
        return Objects.equals(uuid, that.uuid) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, which keeps hash-based collections consistent.
        return Objects.hash(uuid, name);
    }

    @Override
    public String toString() {
        return "DataCenter{" + "name='" + name + '\'' + ", uuid='" + uuid + '\'' + '}';
    }
}
