package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

/**
 * Supplies the transfer strategy for GCS destinations.
 */
public class GcsDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static DataTransferStrategyProvider create() {
        return new GcsDataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createByBlock();
    }

    private GcsDataTransferStrategyProvider() {
    }

}
