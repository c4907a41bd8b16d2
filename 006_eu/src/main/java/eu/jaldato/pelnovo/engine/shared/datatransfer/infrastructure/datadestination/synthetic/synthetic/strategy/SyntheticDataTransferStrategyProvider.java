/*
 * Returns the same kind of transfer strategy, the native one built by
 * DataTransferStrategyFactory.createNative, for every request. The provider holds no state.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class SyntheticDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static DataTransferStrategyProvider create() {
        return new SyntheticDataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        // The metadata is not read, so every transfer through this provider gets a freshly created
        // native strategy whatever its source or destination.
        return DataTransferStrategyFactory.createNative();
    }

    private SyntheticDataTransferStrategyProvider() {
    }
}
