/*
 * Chooses native or by-block transfer for a file-system destination from source and destination
 * metadata flags.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.strategy;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategyProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.model.DataTransferStrategyProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.transferstrategy.DataTransferStrategyFactory;

class FileSystemDataTransferStrategyProvider implements DataTransferStrategyProvider {

    @Override
    public DataTransferStrategy getStrategyFor(DataTransferStrategyProviderMetadata metadata) {
        // A destination with pre/post commands enabled always gets by-block transfer, whatever the
        // other flags say.
        if (metadata.destination().isPrePostCmdEnabled()) {
            return DataTransferStrategyFactory.createByBlock();
        }
        var sourceSparsified = metadata.source().capabilities().isSparsified();
        var destinationSparsifyNotPossible = !metadata.destination().isSparsifyPossible();
        var isTheSameDevice = metadata.destination().isTheSameDevice();
        // Native only on the same device, and only when the source is already sparsified or the
        // destination cannot sparsify. For example, same device, an unsparsified source and a
        // destination able to sparsify gives by-block, as does any different device.
        if (isTheSameDevice && (sourceSparsified || destinationSparsifyNotPossible)) {
            return DataTransferStrategyFactory.createNative();
        }
        return DataTransferStrategyFactory.createByBlock();
    }
}
