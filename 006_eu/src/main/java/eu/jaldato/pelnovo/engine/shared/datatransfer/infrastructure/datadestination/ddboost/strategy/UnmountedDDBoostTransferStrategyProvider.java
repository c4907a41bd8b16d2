/*
 * Strategy provider for an unmounted DD Boost destination, where only block-wise transfer is
 * offered.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

class UnmountedDDBoostTransferStrategyProvider implements DataTransferStrategyProvider {

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        // The metadata is ignored, so every request receives a by-block strategy.
        return DataTransferStrategyFactory.createByBlock();
    }
}
