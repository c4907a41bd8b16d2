/*
 * Single-method contract for building a Destination from a legacy backup provider, a destination
 * role and a task; the FILESYSTEM implementation rejects null arguments and non-FILESYSTEM
 * destinations.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

/** Adapts a legacy backup provider to a direct-transfer destination. */
@FunctionalInterface
public interface LegacyDestinationAdapterFactory {

    Destination create(IBackupProvider backupProvider, DestinationRole role, Task task);
}
