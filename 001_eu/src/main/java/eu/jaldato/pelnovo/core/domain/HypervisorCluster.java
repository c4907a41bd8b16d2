/*
 * Represents a hypervisor cluster as a Lombok bean whose identity is its uuid plus name; guid and
 * the linked manager, data center and storage provider references are carried but ignored by
 * equals and hashCode.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
public class HypervisorCluster implements ICLIPrintableEntity, IUuidable {
    private String guid;
    private String name;
    private String uuid;
    private NameAndGuid hvManager;
    private NameAndGuid dataCenter;
    private NameAndGuid storageProvider;

    @Override
    public String toString() {
        return String.format("%s (%s)[%s]", name, guid, uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HypervisorCluster)) {
            return false;
        }
        HypervisorCluster hc = (HypervisorCluster) obj;
        // Both comparisons are null-safe, so two clusters with null uuids and equal names count as
        // equal.
        return StringUtils.equals(uuid, hc.getUuid()) &&
                StringUtils.equals(name, hc.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, uuid);
    }
}
