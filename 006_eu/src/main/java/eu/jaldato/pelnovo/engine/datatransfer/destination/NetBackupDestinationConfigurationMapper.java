/*
 * Builds the NetBackup destination configuration for a task from its backup provider. map first
 * checks that the provider is one of the two NetBackup provider classes and that its destination
 * is of type NETBACKUP_V2, then hands off to a ConfigurationResolver and rejects a null result.
 * The default resolver reads settings through a connector built from the destination, looks up the
 * task's policy, schedule and backup GUID, requires the mandatory values to be non-blank, and then
 * combines them with a staging root, a keyword, a fixed 30-minute timeout and a UTC clock. The
 * package-private constructor lets another resolver be supplied, while map's checks still run
 * first.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.NetBackupKeyword;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.NetBackupV3BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.NetBackupV3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config.NetBackupReadConfigResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.NetBackupV2BackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;

import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.Objects;

public final class NetBackupDestinationConfigurationMapper {

    /**
     * Passed unchanged into every configuration the default resolver builds.
     */
    static final Duration PROCESS_TIMEOUT = Duration.ofMinutes(30);
    private final ConfigurationResolver configurationResolver;

    public NetBackupDestinationConfigurationMapper() {
        // The public constructor always uses the static resolveConfiguration below as the
        // resolver.
        this(NetBackupDestinationConfigurationMapper::resolveConfiguration);
    }

    /**
     * Package-private so that code in the same package can substitute the resolver; a null
     * resolver fails here rather than on first use.
     */
    NetBackupDestinationConfigurationMapper(ConfigurationResolver configurationResolver) {
        this.configurationResolver = Objects.requireNonNull(configurationResolver,
            "NetBackup configuration resolver cannot be null");
    }

    public NetBackupDestinationConfiguration map(IBackupProvider backupProvider, Task task) {
        Objects.requireNonNull(backupProvider, "backup provider cannot be null");
        Objects.requireNonNull(task, "task cannot be null");
        // Either provider class is accepted, but both must still carry a NETBACKUP_V2 destination.
        // Any other IBackupProvider is rejected before its destination is read.
        if (!(backupProvider instanceof NetBackupV2BackupProvider) && !(backupProvider instanceof NetBackupV3BackupProvider)) {
            throw new IllegalArgumentException("NetBackup configuration requires NetBackupV2BackupProvider or NetBackupV3BackupProvider");
        }
        // The null check comes first so that getType is never called on a missing destination.
        if (backupProvider.getBackupDestination() == null
            || backupProvider.getBackupDestination().getType() != BackupDestinationType.NETBACKUP_V2) {
            throw new IllegalArgumentException("NetBackup configuration requires a NETBACKUP_V2 backup destination");
        }
        return Objects.requireNonNull(configurationResolver.resolve(backupProvider, task),
            "NetBackup destination configuration cannot be null");
    }

    private static NetBackupDestinationConfiguration resolveConfiguration(IBackupProvider backupProvider, Task task) {
        // The type check in map does not prove the destination's class, so it is checked again
        // here and bound to destination for the NetBackup-specific getters.
        if (!(backupProvider.getBackupDestination() instanceof NetBackupV2BackupDestination destination)) {
            throw new IllegalArgumentException("NetBackup configuration requires NetBackupV2BackupDestination");
        }
        // nbHome is validated before the connector is created from the destination.
        requireText(destination.getNbHome(), "nbHome");
        NetBackupV3Connector connector = NetBackupV3Connector.of(destination);
        NetBackupReadConfigResult netBackupConfig = connector.readConfig();
        String policyName = connector.getPolicyNameAssignedToTask(task);
        // Unlike the policy name, the schedule name goes through no requireText check, so it
        // reaches the configuration as returned.
        String scheduleName = connector.getScheduleNameAssignedToTask(task);
        // A task without a backup yields a null id, which the backupGuid check below turns into an
        // IllegalStateException.
        String backupId = task.getBackup() == null ? null : task.getBackup().getGuid();
        // These checks run only after the connector calls have completed, so a missing value is
        // reported after the config read and the policy and schedule lookups have already
        // happened.
        requireText(policyName, "policyName");
        requireText(backupId, "backupGuid");
        requireText(netBackupConfig.getClientName(), "clientName");
        requireText(netBackupConfig.getNetBackupHomeDir(), "netBackupHome");
        String keyword = NetBackupKeyword.forTask(task, backupId);
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        Path stagingRoot = Path.of(new LegacyExportStagingPath(task, protectedEntity).path());
        // The home path comes from the configuration read through the connector, not from the
        // destination's nbHome.
        return new NetBackupDestinationConfiguration(Path.of(netBackupConfig.getNetBackupHomeDir()),
            stagingRoot, policyName, scheduleName, backupId, keyword,
            netBackupConfig.getClientName(), PROCESS_TIMEOUT, Clock.systemUTC());
    }

    /**
     * A null, empty or whitespace-only value throws; for example, a blank policy name gives
     * "NetBackup V2 policyName is missing".
     */
    private static void requireText(String value, String name) {
        if (value == null || value.isBlank()) {
            throw new IllegalStateException("NetBackup V2 " + name + " is missing");
        }
    }

    @FunctionalInterface
    interface ConfigurationResolver {
        NetBackupDestinationConfiguration resolve(IBackupProvider backupProvider, Task task);
    }
}
