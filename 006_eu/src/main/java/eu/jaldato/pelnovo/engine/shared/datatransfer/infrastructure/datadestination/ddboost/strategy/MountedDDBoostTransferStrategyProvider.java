/*
 * Picks the transfer strategy for a mounted DD Boost destination, based on the destination
 * information carried in the metadata.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

class MountedDDBoostTransferStrategyProvider implements DataTransferStrategyProvider {

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        // A native transfer is used only when the destination reports the same device. Any other
        // case falls back to block-by-block copying.
        if (metadata.destination().isTheSameDevice()) {
            return DataTransferStrategyFactory.createNative();
        }
        return DataTransferStrategyFactory.createByBlock();
    }
}
