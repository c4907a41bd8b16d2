/*
 * Chooses how data moves to this destination by always asking the shared factory for the by-block
 * strategy, which fits the TSM writer implementing ByBlockWriter.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.transfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class TsmDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static TsmDataTransferStrategyProvider create() {
        return new TsmDataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(final DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createByBlock();
    }

    private TsmDataTransferStrategyProvider() {}

}
