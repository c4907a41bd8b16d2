/*
 * Supplies the destination layout on demand; fixed rejects a null plan up front and returns a
 * provider that hands back that same plan on every call.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.transfer.plan.TransferDestinationPlan;

import java.util.Objects;

/**
 * Provides the destination layout.
 */
@FunctionalInterface
public interface DestinationPlanProvider {

    TransferDestinationPlan provide();

    static DestinationPlanProvider fixed(TransferDestinationPlan plan) {
        Objects.requireNonNull(plan, "destination plan cannot be null");
        return () -> plan;
    }
}
