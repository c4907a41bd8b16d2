/*
 * Supplies the data transfer strategy for tape pool destinations. Whatever metadata is passed, it
 * returns the native strategy from the shared strategy factory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class TapePoolDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static TapePoolDataTransferStrategyProvider create() {
        return new TapePoolDataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        // The metadata argument is never read, so every request gets the factory's native
        // strategy, including one with null metadata.
        return DataTransferStrategyFactory.createNative();
    }

    private TapePoolDataTransferStrategyProvider() {
    }
}
