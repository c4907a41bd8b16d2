/*
 * Pairs the device name used in the attach API call with an optional OS symlink path; a non-null
 * symlink marks an NVMe device. Equality and hashing use both fields.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
class AmazonBlockDevice {
    private final String device;
    private final String symLink;

    boolean isNvmeDevice() {
        return symLink != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AmazonBlockDevice that)) {
            return false;
        }
        // device must be non-null here, while symLink may be null on either side.
        return device.equals(that.device) && Objects.equals(symLink, that.symLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, symLink);
    }
}
