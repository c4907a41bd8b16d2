/*
 * Contract for running a native-command transfer to one destination artifact path, returning the
 * long value the executor produces.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;

interface NativeCommandExecutionModule {
    long execute(TransferRequest request, NativeCommandExecutor executor, Path destinationArtifactPath);
}
