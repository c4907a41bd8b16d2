/*
 * Chooses how data reaches S3. getStrategyFor ignores the metadata it receives and returns the
 * native strategy from DataTransferStrategyFactory on every call, so S3 transfers never get
 * another strategy from this provider.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

class S3DataTransferStrategyProvider implements DataTransferStrategyProvider {

    public static DataTransferStrategyProvider create() {
        return new S3DataTransferStrategyProvider();
    }

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata parameters) {
            return DataTransferStrategyFactory.createNative();
    }

}
