/*
 * Picks the transfer strategy for Azure destinations. Whatever metadata it is given, it answers
 * with the by-block strategy from the shared factory, which matches the by-block writer used for
 * Azure blobs.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class AzureDataTransferStrategyProvider implements DataTransferStrategyProvider {


    public static DataTransferStrategyProvider create() {
        return new AzureDataTransferStrategyProvider();
    }

    /**
     * The metadata is not read, so there is only one outcome: a by-block strategy.
     */
    @Override
    public DataTransferStrategy getStrategyFor(final DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createByBlock();
    }

    private AzureDataTransferStrategyProvider() {
    }

}
