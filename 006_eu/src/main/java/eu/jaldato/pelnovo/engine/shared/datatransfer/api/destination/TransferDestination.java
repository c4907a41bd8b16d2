/*
 * Gathers what the engine needs from one destination: its session context and name, a space
 * provider, and the checks that report through an event registry. These checks are the sparsify
 * check, the device check and the pre/post command check. It also supplies the step that turns a
 * source file into the destination file to write.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface TransferDestination {
    DestinationTransferSession context();
    DestinationSparsifyPossibleValidator sparsifyValidator();
    DeviceChecker deviceChecker();
    DestinationSpaceProvider destinationSpaceProvider();
    DestinationName destinationName();
    DestinationCommandValidator prePostCommandValidator();
    /**
     * Declared to throw any exception, so every caller must handle a failed preparation.
     */
    DestinationFile prepareFile(SourceFile sourceFile) throws Exception;
}
