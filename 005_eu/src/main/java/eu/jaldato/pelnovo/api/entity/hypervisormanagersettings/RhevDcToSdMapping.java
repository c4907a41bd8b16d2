package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import jakarta.persistence.Embeddable;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Maps an RHV data center to a storage domain. Identity is the data center alone, so a set holds
 * one mapping per data center.
 */
@Getter
@Setter
@NoArgsConstructor
@Embeddable
public class RhevDcToSdMapping implements Serializable {

    String dataCenter;
    String storageDomain;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RhevDcToSdMapping other && Objects.equals(dataCenter, other.dataCenter);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(dataCenter);
    }
}
