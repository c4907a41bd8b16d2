/*
 * Contract for backup providers, extending the connectivity checks: identity and type, lifecycle
 * hooks for node start, init and destination initialization, saving and restoring files, listing
 * remote versions, deleting versions and backups, and space figures. The default methods chain
 * together. cleanOldVersions collects an entity's backup files from the registry, asks
 * fetchRemoteFileVersions for remote dates, lets the retention repository pick the versions to
 * drop, and hands them to deleteVersions. deleteVersions resolves the entities and calls
 * removeVersions for each path between pre and post destination scripts.
 * updateBackupFileAndLocationAfterFull records where a file now lives through
 * getBackupFileLocation and isPrimaryLocation.
 */
package eu.jaldato.pelnovo.engine.backupprovider;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftBackupProvider;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.PrePostBackupDestinationExecutor;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.interfaces.IConnectivity;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public interface IBackupProvider extends IConnectivity {

    String getName();

    BackupProviderType getType();

    default void onNodeInit() {
        // noop
    }

    boolean canBeInitializedMultipleTimes();

    default void init() {
        // noop
    }

    /**
     * Method can be overrided in order to execute additional logic required in case of flexible initialization
     * when it fails partially (on some proxies)
     */
    default void initializeBackupDestination(Task task) {
    }

    /**
     * Provider-specific atomic initialization unit used by the core backup destination initializer.
     * @param task Task requesting the backup destination initialization
     * @return Provider-specific initialization unit wrapped with its failure handler
     */
    default BackupDestinationInitializationAttempt createInitializationAttempt(Task task) {
        // The default wraps initializeBackupDestination in a legacy attempt, whose failures are
        // ignored and which does not coordinate task error reporting. Providers that must react to
        // partial failure return a coordinated attempt instead.
        return BackupDestinationInitializationAttempt.legacy(() -> initializeBackupDestination(task));
    }

    /**
     * Provider-specific closing logic. May only be called when all partial initialization attempts succeeded.
     */
    default void finishBackupDestinationInitialization() {
        // noop
    }

    /**
     * Method is called to check whether initialization (typically lazy initialization) was successful.
     * Initialization may be partial but backup destination should be fully initialized (all proxies working fine) if
     * initialization was successfull.
     *
     * @return true if initialization was successful otherwise false
     */
    default boolean isInitSuccessful() {
        // Providers that don't override this always count as successfully initialized.
        return true;
    }

    void save(List<BackupFile> files, Task task, boolean usesEntityPathHierarchy);

    /**
     * Allows doing some tasks per provider in case of using only one instance to e.g. restore many entities in the same network.
     */
    default void finalizeForTask(Task task) {
        // noop
    }

    Map<String, BackupFile> restore(ProtectedEntity pe, List<BackupFile> filesToRestore, ProgressMonitor progressMonitor, Map<String, Backup> backupsMap, String skipPaths, Task task);

    Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity pe, List<BackupFile> filesToRestore, ProgressMonitor progressMonitor, Map<String, Backup> backupsMap, String skipPaths, Task task);

    default void close() {
        // noop
    }

    /**
     * Variant 1 by default; getBackupFileLocation stores it on a new location only when the
     * destination has encryption enabled, and stores 0 otherwise.
     */
    default int getEncryptionVariant() { return 1; }

    Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity pe, BackupFileContainer backupFileContainer, Task task);

    void dumpAllStoredFiles(Task task, ProtectedEntity pe, Path destination, Set<String> protectedEntityPaths);

    /**
     * Function allows to overwrite container name
     * @return container name base on protected entity
     */
    default String getBackupProviderSpecificContainerName(ProtectedEntity pe) {
        // By default the protected entity's own container name is used unchanged.
        return pe.getContainerName();
    }

    BackupProviderUtil getBackupProviderUtil();

    default void deleteVersions(LegacyRemoteVersionsObject rvo, Task task) {
        // With no entity list given, entities come from getProtectedEntities: the task's single
        // protected entity if set, otherwise every registered one.
        deleteVersionsOnProvider(rvo, task, getProtectedEntities(task));
    }

    default void deleteVersions(LegacyRemoteVersionsObject rvo, Task task, List<ProtectedEntity> listProtectedEntities) {
        deleteVersionsOnProvider(rvo, task, listProtectedEntities);
    }

    default void deleteVersionsOnProvider(LegacyRemoteVersionsObject rvo, Task task, List<ProtectedEntity> listProtectedEntities) {
        // One executor serves every entity in this call, so the pre and post scripts all run
        // against the same task and provider.
        final PrePostBackupDestinationExecutor prePostBackupDestinationExecutor = new PrePostBackupDestinationExecutor(task,
                this);
        // The outer map is keyed by protected entity guid; each value maps a file path to the
        // version timestamps to delete.
        rvo.getVersionsMap().entrySet()
                .forEach(protectedEntityVersions -> {
                    // A guid that is not in the list stops the loop with ExternalAPIException;
                    // entities handled before it keep their removals.
                    ProtectedEntity protectedEntity = listProtectedEntities
                            .stream()
                            .filter(e -> e.getGuid().equals(protectedEntityVersions.getKey())).findFirst()
                            .orElseThrow(() -> new ExternalAPIException("protected entity not found " + protectedEntityVersions.getKey()));

                    // The pre script runs before any removal for this entity. The post script at
                    // the end runs only if the removals, postRemoveVersions and the cancellation
                    // check all return without throwing.
                    prePostBackupDestinationExecutor.runPreBackupDestinationScriptIfNecessary(protectedEntity);

                    protectedEntityVersions.getValue().entrySet().stream()
                            .forEach(backupFileVersions -> {
                                // Conversion goes through the instant, so the offset is dropped
                                // but the moment is kept: 10:00+02:00 and 08:00Z give the same
                                // Date.
                                List<Date> versions = backupFileVersions.getValue().stream().map(OffsetDateTime::toInstant)
                                        .map(Date::from).collect(Collectors.toList());
                                // backupFiles is passed as null here, so removeVersions receives
                                // only the path and its dates.
                                removeVersions(task, protectedEntity, backupFileVersions.getKey(), versions, null);
                            });

                    postRemoveVersions(protectedEntity, task);

                    // Checked once per entity, after its versions are removed and before its post
                    // script.
                    TaskUtil.checkIfTaskCancelledOrFailed(task);

                    prePostBackupDestinationExecutor.runPostBackupDestinationScript(protectedEntity);
                });
    }

    /**
     * Uses the task's protected entity guid when present, wrapped in a one-element List.of list;
     * otherwise lists every entity in the registry.
     */
    private List<ProtectedEntity> getProtectedEntities(Task task) {
        if(task.getProtectedEntity() != null) {
            return List.of(Registry.repo().protectedEntity().get(task.getProtectedEntity()));
        }

        return Registry.repo().protectedEntity().list();
    }

    /**
     * Hook run once per entity after all its paths have gone through removeVersions and before the
     * cancellation check; the default does nothing.
     */
    default void postRemoveVersions(ProtectedEntity pe, Task task) { }

    default void cleanUpLocalBackups(ProtectedEntity pe, Task task) {
        // Passes this provider to the util so the util can call back into it.
        getBackupProviderUtil().cleanUpLocalBackups(this, pe, task);
    }

    /**
     * deleteVersionsOnProvider calls this once per path, with backupFiles null.
     */
    void removeVersions(Task task, ProtectedEntity pe, String path, List<Date> versions, List<BackupFile> backupFiles);

    boolean supportsRandomAccess();

    Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity pe, List<BackupFile> backupFiles) throws BackupNotFoundException;

    default boolean hasContainerLevelDeletion() {
        return false;
    }

    BackupDestination getBackupDestination();

    Long getTotalAvailableSpace(Task task);

    default Long getTotalUsedSpace(Task task) {
        // By default the used space is the backup size the registry records for this destination,
        // not a figure read from the storage itself.
        return Registry.repo().backupDestination().getBackupsSize(getBackupDestination());
    }

    default Long getTotalDedupUsedSpace(Task task) throws IOException {
        // Returns null, not zero, when the provider reports no deduplication figures; the
        // available-space variant below does the same.
        return null;
    }

    default Long getTotalDedupAvailableSpace(Task task) throws IOException {
        return null;
    }

    void deleteBackups(ProtectedEntity pe, Task task) throws IOException;

    void deleteUnknownFile(ProtectedEntity pe, StoredFile file);

    default String[] getBdSpecificEnvVars() {
        // Returns an empty array rather than null, so callers can iterate over it without a null
        // check.
        return new String[0];
    }

    default void storageCleanup(Task task) throws IOException {}

    /**
     * Checks connectivity with the backup destination using the given source file, without a progress monitor.
     */
    @Override
    default void checkBackupDestinationConnectivity(File sourceFile, Task task) {
        // Delegates with a null progress monitor, so the three-argument implementation must accept
        // null.
        checkBackupDestinationConnectivity(sourceFile, task, null);
    }

    @Override
    void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor progressMonitor);

    /**
     * The same check as before, but using NIO Paths. If this method is supported then
     * `checkBackupDestinationConnectivity(File)` should just call
     * `checkBackupDestinationConnectivity(sourceFile.toPath(), Task)`.
     */
    default void checkBackupDestinationConnectivity(Path sourceFile, Task task, AbstractProgressMonitor progressMonitor) { }

    /**
     * Cleans old versions from remote storage of provided Backup Destination.
     */
    default void cleanOldVersions(ProtectedEntity pe, BackupDestination backupDestination, Task task) {
        // The versions object is scoped to the given destination's guid, and its backups are
        // listed for that destination and this entity only.
        LegacyRemoteVersionsObject remoteVersionsObject = new LegacyRemoteVersionsObject();
        remoteVersionsObject.setBackupDestination(backupDestination.getGuid());
        List<Backup> listBackups = Registry.repo().backup().listProtectedEntityBackups(backupDestination.getGuid(), pe.getGuid());
        // Keyed by Backup; each backup's files are read from the registry with one call per
        // backup.
        final Map<Backup, List<BackupFile>> mapBackupFiles = listBackups.stream().collect(Collectors.toMap(Function.identity(),
                b -> Registry.repo().backupFile().listBackupFiles(b.getGuid())));
        // The entity's inner map is created empty first, so the putAll below has a target even
        // when no remote versions are returned.
        remoteVersionsObject.putVersionsMapItem(pe.getGuid(), new HashMap<>());

        List<BackupFile> listBackupFiles = mapBackupFiles.values().stream()
                .flatMap(Collection::stream).collect(Collectors.toList());
        // The files of all the entity's backups are passed in one container, so the provider sees
        // every path at once.
        final Map<String, List<Date>> mapPath2Versions = fetchRemoteFileVersions(pe, new BackupFileContainer(listBackupFiles),
                task);
        // Each Date becomes a UTC OffsetDateTime for the same instant, which is the form the
        // versions map holds.
        final Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions = mapPath2Versions.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        ent -> ent.getValue().stream()
                                .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                                .collect(Collectors.toList())
                ));
        remoteVersionsObject.getVersionsMap().get(pe.getGuid()).putAll(mapPath2OffsetDateTimeVersions);

        LegacyRemoteVersionsObject remoteVersionsObjectToRemove = Registry.repo().retention().getVersionsToRemove(remoteVersionsObject);
        // The two-argument deleteVersions resolves entities from the task, not from pe, so pe's
        // guid must be among them or deleteVersionsOnProvider throws ExternalAPIException.
        deleteVersions(remoteVersionsObjectToRemove, task);
    }

    /**
     * Checks if BackupFileLocation with current Backup Destination exists in BackupFile.
     */
    default boolean checkIfBackupFileLocationExists(BackupFile bf) {
        // Matches on destination guid and skips locations without a destination; through
        // Objects.equals, a null current guid matches only a location whose destination guid is
        // also null.
        return bf.getLocations().stream().anyMatch(loc ->
                loc.getBackupDestination() != null
                        && Objects.equals(loc.getBackupDestination().getGuid(), getBackupDestination().getGuid()));
    }

    /**
     * Updates existing (or creates new) BackupFileLocation implicated with current Backup Destination.
     */
    default void updateBackupFileAndLocationAfterFull(BackupFile bf, BackupDestinationRoleType roleType) {
        // OS_FILE backups get no location record, and the backup file is not updated.
        if (bf.getFormat() == BackupFileFormat.OS_FILE)
            return;

        // Returns this destination's existing location if there is one, otherwise a new one with a
        // random guid that is not yet in bf's list; the guid check below tells the two cases
        // apart.
        BackupFileLocation newLocation = getBackupFileLocation(this, bf);
        // These fields are overwritten even on a reused location, so it becomes PRESENT with the
        // destination-specific path and the given role.
        newLocation.setStatus(BackupFileLocationStatus.PRESENT);
        newLocation.setPath(bf.getPath(this.getBackupDestination()));
        newLocation.setBackupFile(bf);
        newLocation.setRoleType(roleType);

        // An existing location is updated in place; a new one is created in the registry and then
        // appended to bf, so the file update below includes it.
        if (bf.getLocations().stream().anyMatch(loc -> loc.getGuid().equals(newLocation.getGuid())))
            Registry.repo().backupFileLocation().update(newLocation);
        else {
            Registry.repo().backupFileLocation().create(newLocation);
            bf.getLocations().add(newLocation);
        }

        // The last argument tells the registry whether this destination holds the backup's primary
        // location.
        Registry.repo().backupFile().update(bf, false, isPrimaryLocation(this, bf));
    }

    default BackupFileLocation getBackupFileLocation(IBackupProvider backupProvider, BackupFile bf) {
        // Matching uses this provider's destination, while encryption and compression come from
        // the backupProvider argument; the caller above passes this, so both agree. The fallback
        // defaults to PRIMARY role and PRESENT status, copies the times, config and path from bf,
        // gets encryption variant 0 when encryption is off, and gets a compression type only for
        // Swift providers.
        return bf.getLocations()
                .stream()
                .filter(loc -> loc.getBackupDestination() != null
                        && Objects.equals(loc.getBackupDestination().getGuid(), getBackupDestination().getGuid()))
                .findFirst()
                .orElse(new BackupFileLocation(
                        UUID.randomUUID().toString(),
                        getBackupDestination(),
                        BackupDestinationRoleType.PRIMARY,
                        bf,
                        BackupFileLocationStatus.PRESENT,
                        bf.getBackupTime(),
                        bf.getLastModifiedTime(),
                        backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0,
                        bf.getConfig(),
                        backupProvider instanceof SwiftBackupProvider ? ((SwiftBackupProvider) backupProvider).getCompressionType() : null,
                        bf.getPath()
                ));
    }

    default boolean isPrimaryLocation(IBackupProvider backupProvider, BackupFile bf) {
        // Reads the backup from the registry and takes the first location whose role is PRIMARY.
        Backup backup = Registry.repo().backup().get(bf.getBackup());

        Optional<BackupLocation> primaryLocation = backup.getBackupLocations().stream()
                .filter(location -> location.getRoleType().equals(BackupDestinationRoleType.PRIMARY))
                .findFirst();

        // Returns false when there is no primary location, or when this provider has a null
        // destination or an empty destination guid.
        if (primaryLocation.isEmpty() || backupProvider.getBackupDestination() == null || StringUtils.isEmpty(backupProvider.getBackupDestination().getGuid()))
            return false;

        return backupProvider.getBackupDestination().getGuid()
                .equals(primaryLocation.get().getBackupDestination().getGuid());
    }

    default boolean isRetentionHandledInternally() {
        return true;
    }

    default void validateSufficientSpace(Task task) throws IOException, InsufficientSpaceException {
    }

    default LocalMetadataVerificationCommand toVerificationCommand() {
        return LocalMetadataVerificationCommand.of(this);
    }

    default void updateStorageUsageStats(Task task) {
        try {
            // The util's IOException is wrapped in an unchecked RuntimeException, so this method
            // declares no checked exceptions, unlike storageCleanup.
            getBackupProviderUtil().updateStorageUsageStats(this, task);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
