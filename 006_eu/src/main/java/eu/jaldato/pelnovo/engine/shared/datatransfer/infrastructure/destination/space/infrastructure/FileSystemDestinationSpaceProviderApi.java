/*
 * Reports available and used space for a file-system destination by running a df command against
 * the path's raw string on every call. Any failure, whether from the command or from reading the
 * path, is wrapped in a DataTransferException that names the path. Unlike the DDBoost provider,
 * there is no connection to release on failure.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.interfaces.DestinationSpaceProviderApi;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.df.DfCommand;

class FileSystemDestinationSpaceProviderApi implements DestinationSpaceProviderApi {

    private final PathValueObject path;

    public static FileSystemDestinationSpaceProviderApi create(final PathValueObject path) {
        return new FileSystemDestinationSpaceProviderApi(path);
    }

    @Override
    public long totalAvailableSpace() {
        try {
            // A new DfCommand is built for every call, so no state carries over between queries.
            final DfCommand dfCommand = new DfCommand();
            // The boolean argument is passed to DfCommand unchanged, and its effect is defined
            // inside getTotalAvailableSpace.
            return dfCommand.getTotalAvailableSpace(path.rawPath(), true);
        } catch (final Exception e) {
            throw new DataTransferException("[DataTransfer][FileSystemDestinationSpaceProvider] -> " +
                    "Something went wrong while getting total available space information for destination: " + path.rawPath(), e);
        }
    }

    @Override
    public long totalUsedSpace() {
        try {
            final DfCommand dfCommand = new DfCommand();
            // Mirrors totalAvailableSpace, with the same boolean flag and a fresh command.
            return dfCommand.getTotalUsedSpace(path.rawPath(), true);
        } catch (final Exception e) {
            throw new DataTransferException("[DataTransfer][FileSystemDestinationSpaceProvider] -> " +
                    "Something went wrong while getting total used  space information for destination: " + path.rawPath(), e);
        }
    }

    private FileSystemDestinationSpaceProviderApi(final PathValueObject path) {
        this.path = path;
    }

}
