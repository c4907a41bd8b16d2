/*
 * Reports the free space of a tape pool backup destination. The value is the sum of the free space
 * of each tape that the repository lists as ready to use and initialized for the destination GUID
 * given at creation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.api;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class DefaultTapePoolDestinationSpaceProviderApi implements TapePoolDestinationSpaceProviderApi {

    String backupDestinationGuid;

    public static TapePoolDestinationSpaceProviderApi create(String backupDestinationGuid) {
        return new DefaultTapePoolDestinationSpaceProviderApi(backupDestinationGuid);
    }

    @Override
    public long getFreeSpace() {
        // The tapes are summed as longs, so an empty list gives 0 rather than an error.
        return Registry.repo().tape().base().listReadyToUseAndInitializedTapes(backupDestinationGuid)
                .stream()
                .mapToLong(Tape::getFreeSpace)
                .sum();
    }

    private DefaultTapePoolDestinationSpaceProviderApi(String backupDestinationGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
    }

}
