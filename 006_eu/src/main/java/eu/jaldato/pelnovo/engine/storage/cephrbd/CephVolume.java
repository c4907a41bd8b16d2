/*
 * Names an RBD image in a pool, optionally tied to a VM disk. getVolumePath returns pool/name only
 * when both are set; getRequiredVolumePath otherwise throws IllegalStateException naming the
 * values it had.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Setter
@Getter
public class CephVolume {
    private String name;
    private String poolName;
    private VirtualMachineDisk virtualMachineDisk;

    public Optional<String> getVolumePath() {
        if (this.name == null || this.poolName == null) {
            return Optional.empty();
        }
        return Optional.of(String.format("%s/%s", this.poolName, this.name));
    }

    public String getRequiredVolumePath() {
        return this.getVolumePath().orElseThrow(
                () -> new IllegalStateException("CephVolume has no pool/name defined (name=%s, pool=%s)".formatted(this.name, this.poolName))
        );
    }
}
