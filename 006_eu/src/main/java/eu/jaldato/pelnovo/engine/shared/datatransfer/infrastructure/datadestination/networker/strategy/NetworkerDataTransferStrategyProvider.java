/*
 * Picks the transfer strategy for NetWorker destinations by always returning the native strategy
 * from the shared factory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class NetworkerDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static DataTransferStrategyProvider create() {
        return new NetworkerDataTransferStrategyProvider();
    }

    /**
     * The metadata is not inspected, so this provider never yields any other strategy, whatever
     * transfer is described.
     */
    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createNative();
    }

    private NetworkerDataTransferStrategyProvider() {
    }
}
