/*
 * Routes legacy destination creation to an adapter chosen by backup destination type. The
 * constructor copies a type-to-adapter map into an unmodifiable map and rejects null keys or
 * values. create reads the provider's backup destination type, looks up the adapter and hands it
 * the same provider, role and task. supported() registers adapters for FILESYSTEM and
 * NETBACKUP_V2. Any other type raises UnsupportedOperationException with the destination GUID,
 * role and task GUID in its message.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/**
 * Explicit type router for legacy data-transfer destination creation.
 *
 * <p>Connects a legacy backup-provider instance to the data-transfer adapter
 * registered for its backup destination type. An unregistered type fails
 * before the adapter is asked to create a destination.</p>
 */
public final class LegacyDestinationAdapterRouter implements LegacyDestinationAdapterFactory {
    private final Map<BackupDestinationType, LegacyDestinationAdapterFactory> adapters;

    public LegacyDestinationAdapterRouter(Map<BackupDestinationType, LegacyDestinationAdapterFactory> adapters) {
        Objects.requireNonNull(adapters, "legacy destination adapters cannot be null");
        EnumMap<BackupDestinationType, LegacyDestinationAdapterFactory> registeredAdapters =
                new EnumMap<>(BackupDestinationType.class);
        // Each entry is checked before insertion, so a null type or null adapter fails with its
        // own message.
        adapters.forEach((type, adapter) -> registeredAdapters.put(
                Objects.requireNonNull(type, "legacy destination adapter type cannot be null"),
                Objects.requireNonNull(adapter, "legacy destination adapter cannot be null")));
        // The router keeps its own unmodifiable copy, so later changes to the caller's map do not
        // change routing.
        this.adapters = Map.copyOf(registeredAdapters);
    }

    /** Supported production adapters. */
    public static LegacyDestinationAdapterRouter supported() {
        // Only these two types are routed; create rejects every other destination type.
        return new LegacyDestinationAdapterRouter(Map.of(
                BackupDestinationType.FILESYSTEM, new FileSystemLegacyDestinationAdapterFactory(),
                BackupDestinationType.NETBACKUP_V2, new NetBackupV2LegacyDestinationAdapterFactory()));
    }

    @Override
    public Destination create(IBackupProvider backupProvider, DestinationRole role, Task task) {
        Objects.requireNonNull(backupProvider, "legacy backup provider cannot be null");
        Objects.requireNonNull(role, "destination role cannot be null");
        Objects.requireNonNull(task, "task cannot be null");

        // The type is the routing key, so a missing destination or type fails with
        // NullPointerException before any adapter is consulted.
        BackupDestination backupDestination =
                Objects.requireNonNull(backupProvider.getBackupDestination(), "legacy backup provider has no backup destination");
        BackupDestinationType type = Objects.requireNonNull(backupDestination.getType(),
                "legacy backup destination has no type");
        LegacyDestinationAdapterFactory adapter = adapters.get(type);
        // A type with no registered entry is reported as unsupported instead of falling back to
        // another adapter.
        if (adapter == null) {
            throw new UnsupportedOperationException(
                    "Legacy data-transfer destination adapter is not implemented for backup destination type " + type
                            + context(backupDestination, role, task));
        }
        // The chosen adapter gets the unchanged arguments, so checks specific to a type, such as
        // which roles it allows, happen there.
        return adapter.create(backupProvider, role, task);
    }

    private String context(BackupDestination backupDestination, DestinationRole role, Task task) {
        return " (destination " + identifier(backupDestination.getGuid()) + ", role " + role + ", task "
                + identifier(task.getGuid()) + ")";
    }

    /**
     * Null or whitespace-only GUIDs print as <unknown>, so the error message can be built even
     * when identifiers are missing; for example, a task GUID of " " yields "task <unknown>".
     */
    private String identifier(String identifier) {
        return identifier == null || identifier.isBlank() ? "<unknown>" : identifier;
    }
}
