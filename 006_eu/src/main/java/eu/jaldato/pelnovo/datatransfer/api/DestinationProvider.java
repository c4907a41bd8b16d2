/*
 * Supplies a destination plan on demand. fixed rejects a null plan at once and then returns that
 * same plan on every call.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;

import java.util.Objects;

@FunctionalInterface
public interface DestinationProvider {

    TransferDestinationPlan provide();

    static DestinationProvider fixed(TransferDestinationPlan plan) {
        Objects.requireNonNull(plan, "destination plan cannot be null");
        return () -> plan;
    }

}
