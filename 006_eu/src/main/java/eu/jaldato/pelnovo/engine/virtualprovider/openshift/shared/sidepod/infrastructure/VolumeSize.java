/*
 * Wraps a Kubernetes Quantity so volume sizes can be built from strings like "10Gi" and then
 * ordered. compareTo delegates to Quantity's numeric comparison, so "10Gi" sorts above "9Gi" even
 * though it sorts below it as text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.Quantity;

import org.jetbrains.annotations.NotNull;

public class VolumeSize implements Comparable<VolumeSize> {

    private final Quantity quantity;

    @Override
    public int compareTo(@NotNull VolumeSize other) {
        return this.quantity.compareTo(other.quantity);
    }

    public static VolumeSize of(Quantity quantity) {
        return new VolumeSize(quantity);
    }

    public static VolumeSize of(String size) {
        return new VolumeSize(new Quantity(size));
    }

    public Quantity getQuantity() {
        return quantity;
    }

    private VolumeSize(Quantity quantity) {
        this.quantity = quantity;
    }
}
