/*
 * Supplies the transfer strategy for the DataProtector destination. getStrategyFor ignores the
 * metadata it receives and returns whatever DataTransferStrategyFactory.createNative() builds, so
 * every DataProtector transfer uses the native strategy. The private constructor leaves the static
 * create method as the only way to obtain a provider.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.strategy.transfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public final class DataProtectorDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static DataTransferStrategyProvider create() {
        return new DataProtectorDataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createNative();
    }

    private DataProtectorDataTransferStrategyProvider() {
    }
}
