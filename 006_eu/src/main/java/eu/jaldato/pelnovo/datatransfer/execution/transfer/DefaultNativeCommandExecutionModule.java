/*
 * Runs a native-command transfer by asking the destination's executor to copy the request's source
 * path to the given destination artifact path, and returns the long value that executor produces.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;

final class DefaultNativeCommandExecutionModule implements NativeCommandExecutionModule {
    @Override
    public long execute(TransferRequest request, NativeCommandExecutor executor, Path destinationArtifactPath) {
        return executor.copy(request.source().sourcePath(), destinationArtifactPath);
    }
}
