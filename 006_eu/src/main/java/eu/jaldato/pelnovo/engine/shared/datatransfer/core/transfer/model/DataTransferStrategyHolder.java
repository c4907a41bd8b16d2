/*
 * Wraps one transfer strategy together with the destination sessions assigned to it, so sessions
 * can be grouped per strategy. Holders compare and hash by the strategy's identifier alone, which
 * is read once when the holder is created.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.StrategyResolverException;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Equality uses only the identifier, so two holders for strategies with the same identifier are
 * equal, and adding contexts never changes the hash code while the holder sits in a hash-based
 * collection.
 */
@EqualsAndHashCode(of = "identifier")
public final class DataTransferStrategyHolder {

    private final String identifier;
    private final DataTransferStrategy strategy;
    private final List<DestinationTransferSession> contexts = new ArrayList<>();

    public static DataTransferStrategyHolder createFrom(DataTransferStrategy strategy) {
        // A null strategy fails here with StrategyResolverException rather than later with a
        // NullPointerException on getIdentifier.
        if (strategy == null) {
            throw new StrategyResolverException("Strategy cannot be null");
        }

        return new DataTransferStrategyHolder(strategy.getIdentifier(), strategy);
    }

    public DataTransferStrategy strategy() {
        return this.strategy;
    }

    public List<DestinationTransferSession> contexts() {
        // The returned list is a read-only view, so callers see contexts added later but cannot
        // add or remove through it.
        return Collections.unmodifiableList(this.contexts);
    }

    public void addContext(DestinationTransferSession context) {
        // No duplicate check is made, so the same session added twice appears twice.
        this.contexts.add(context);
    }

    private DataTransferStrategyHolder(String identifier, DataTransferStrategy strategy) {
        this.identifier = identifier;
        this.strategy = strategy;
    }

}
