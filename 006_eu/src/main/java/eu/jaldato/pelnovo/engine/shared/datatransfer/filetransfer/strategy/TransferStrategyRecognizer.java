/*
 * Groups the destinations of one transfer by the strategy their providers choose, so destinations
 * that get equal strategies share a single holder. For each destination, resolve builds metadata
 * from three inputs: the source's current file, the destination's capabilities and the transfer
 * context's capabilities. It asks that destination's strategy provider for a strategy and wraps
 * the result in a holder. The destination's context then goes into an equal holder already
 * collected, or into the new holder, which is added to the set. Instances come only from create
 * and keep just the logger.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.TransferSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DataTransferContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.Logger;

public final class TransferStrategyRecognizer {
    private final Logger log;

    public static TransferStrategyRecognizer create(Logger logger){
        return new TransferStrategyRecognizer(logger);
    }

    /**
     * Returns a HashSet whose size is the number of distinct strategy holders. An empty
     * destination list gives an empty set. Grouping depends entirely on
     * DataTransferStrategyHolder.equals, so two destinations whose strategies compare equal land
     * in one holder.
     */
    public Set<DataTransferStrategyHolder> resolve(TransferSource transferSource, List<DestinationExecutionContext> destinations,
                                                   DataTransferContext dataTransferContext){
        log.debug("[DataTransfer][TransferStrategyResolver] -> Recognizing transfer strategy.");

        var strategyHolders = new HashSet<DataTransferStrategyHolder>();

        for(DestinationExecutionContext destination : destinations) {
            var dataDestination = destination.transferDestination();
            DataTransferStrategyProviderMetadata metadata = getMetadata(transferSource, dataTransferContext, dataDestination);
            DataTransferStrategy strategy = destination.strategyProvider().getStrategyFor(metadata);

            var holder = DataTransferStrategyHolder.createFrom(strategy);
            // A linear scan is used instead of contains because the holder already in the set must
            // receive the context. When an equal holder exists, the freshly created one is
            // discarded.
            strategyHolders.stream()
                    .filter(h -> h.equals(holder))
                    .findFirst()
                    .ifPresentOrElse(existingHolder -> addToExistingHolder(dataDestination, existingHolder),
                            () -> createNewHolder(dataDestination, holder, strategyHolders));
        }

        log.debug("[DataTransfer][TransferStrategyResolver] -> Recognizing transfer strategy completed. Found {} strategies.", strategyHolders.size());

        return strategyHolders;
    }

    private static void createNewHolder(TransferDestination destination, DataTransferStrategyHolder holder,
                                        Set<DataTransferStrategyHolder> strategyHolders) {
        // The new holder gets its first destination's context before it is inserted, so no holder
        // in the set is ever empty.
        holder.addContext(destination.context());
        strategyHolders.add(holder);
    }

    private static void addToExistingHolder(TransferDestination destination,
                                            DataTransferStrategyHolder existingHolder) {
        existingHolder.addContext(destination.context());
    }

    /**
     * The same source file and transfer capabilities go into every destination's metadata, so only
     * the destination capabilities vary within a single resolve call.
     */
    private DataTransferStrategyProviderMetadata getMetadata(TransferSource transferSource, DataTransferContext dataTransferContext, TransferDestination destination) {
        return DataTransferStrategyProviderMetadata
                .create(transferSource.context().currentFile(), destination.context().capabilities(), dataTransferContext.capabilities());
    }


    private TransferStrategyRecognizer(Logger log) {this.log = log;}
}
