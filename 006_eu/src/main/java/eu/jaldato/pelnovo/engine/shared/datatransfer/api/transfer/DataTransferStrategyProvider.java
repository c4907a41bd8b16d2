/*
 * Chooses a DataTransferStrategy for the given DataTransferStrategyProviderMetadata, and
 * implementations decide the selection.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;

public interface DataTransferStrategyProvider {
    DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata);
}
