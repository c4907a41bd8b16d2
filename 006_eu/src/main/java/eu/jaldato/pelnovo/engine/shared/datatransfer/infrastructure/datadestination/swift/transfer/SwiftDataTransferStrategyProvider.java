/*
 * Strategy provider for Swift destinations that always picks the native transfer strategy, so
 * writing goes through a native writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.transfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

public class SwiftDataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static SwiftDataTransferStrategyProvider create() {
        return new SwiftDataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        return DataTransferStrategyFactory.createNative();
    }

    private SwiftDataTransferStrategyProvider() {
    }
}
