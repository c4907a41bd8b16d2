/*
 * Supplies the data transfer strategy for the Avamar destination: whatever metadata arrives, the
 * provider returns the native strategy built by DataTransferStrategyFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.strategy.transfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class AvamarDataTransferStrategyProvider implements DataTransferStrategyProvider {

    /**
     * Instances come only through this method because the constructor is private.
     */
    public static DataTransferStrategyProvider create() {
        return new AvamarDataTransferStrategyProvider();
    }

    private AvamarDataTransferStrategyProvider() {
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createNative();
    }
}
