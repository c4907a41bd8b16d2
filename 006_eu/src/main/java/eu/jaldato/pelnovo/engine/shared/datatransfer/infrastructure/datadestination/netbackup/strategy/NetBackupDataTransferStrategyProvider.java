/*
 * Supplies the transfer strategy for this destination. It returns the factory's native strategy
 * whatever the metadata says, and providers come only from create because the constructor is
 * private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public class NetBackupDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static DataTransferStrategyProvider create() {
        return new NetBackupDataTransferStrategyProvider();
    }

    private NetBackupDataTransferStrategyProvider() {
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createNative();
    }

}
