/*
 * Extends the filesystem connector for a NineLives destination with REST capacity reads and a
 * retention lock done by shell commands. Construction builds the API command from the destination,
 * which may read the credential config file. It also attaches a capacity cache shared by
 * connectors with the same destination guid. getCapacity logs in for a fresh token and queries
 * only when that cache is empty or stale. A retention lock moves a file's access time forward by
 * the rule's days and removes the owner's write permission.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.api.ExternalNineLivesRestApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.api.NineLivesLoginHelper;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.api.NineLivesRestApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.exception.NineLivesConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesCapacityResponse;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesLoginResponse;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

public class NineLivesConnector extends FileSystemConnector {
    private static final Duration CAPACITY_CACHE_TTL = Duration.ofSeconds(60);
    private static final DateTimeFormatter RETENTION_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /**
     * The map is static, so connectors created for the same guid share one cache and one API round
     * trip per TTL. The TTL and clock of whichever connector creates the entry first are kept.
     */
    private static final Map<String, NineLivesCapacityCache> CAPACITY_CACHE_BY_BACKUP_DESTINATION_GUID = new ConcurrentHashMap<>();

    private final NineLivesApiCommand apiCommand;
    private final NineLivesRestApi api;
    private final NineLivesCapacityCache capacityCache;

    public NineLivesConnector(NineLivesBackupDestination backupDestination) {
        // Passing null makes the private constructor create the external REST client from the
        // built command, with the 60-second TTL and the UTC clock.
        this(fromBackupDestination(backupDestination), backupDestination, (NineLivesRestApi) null);
    }

    /**
     * These package-private constructors let a caller supply the REST client and, optionally, the
     * cache TTL and clock.
     */
    NineLivesConnector(NineLivesBackupDestination backupDestination, NineLivesRestApi api) {
        this(fromBackupDestination(backupDestination), backupDestination, api, CAPACITY_CACHE_TTL, Clock.systemUTC());
    }

    NineLivesConnector(NineLivesBackupDestination backupDestination, NineLivesRestApi api, Duration capacityCacheTtl, Clock clock) {
        this(fromBackupDestination(backupDestination), backupDestination, api, capacityCacheTtl, clock);
    }

    private NineLivesConnector(NineLivesApiCommand apiCommand, NineLivesBackupDestination backupDestination, NineLivesRestApi api) {
        this(apiCommand, backupDestination, api == null ? new ExternalNineLivesRestApi(apiCommand) : api, CAPACITY_CACHE_TTL, Clock.systemUTC());
    }

    /**
     * Every constructor ends here. fromBackupDestination has already run as an argument of the
     * chained call, so credential errors surface before the superclass is initialised.
     */
    private NineLivesConnector(NineLivesApiCommand apiCommand, NineLivesBackupDestination backupDestination, NineLivesRestApi api, Duration capacityCacheTtl, Clock clock) {
        super(backupDestination.getPaths());
        this.apiCommand = apiCommand;
        this.api = api;
        this.capacityCache = resolveCapacityCache(backupDestination, capacityCacheTtl, clock);
    }

    private static NineLivesApiCommand fromBackupDestination(NineLivesBackupDestination backupDestination) {
        return new NineLivesApiCommandFactory().create(backupDestination);
    }

    private static NineLivesCapacityCache resolveCapacityCache(NineLivesBackupDestination backupDestination, Duration ttl, Clock clock) {
        // A destination without a guid gets a private cache, so its capacity is never shared with
        // another connector.
        if (StringUtils.isBlank(backupDestination.getGuid())) {
            return new NineLivesCapacityCache(ttl, clock);
        }
        return CAPACITY_CACHE_BY_BACKUP_DESTINATION_GUID.computeIfAbsent(backupDestination.getGuid(), ignored -> new NineLivesCapacityCache(ttl, clock));
    }

    public String loginAndGetAccessToken() {
        try {
            NineLivesLoginResponse loginResponse = api.login(NineLivesLoginHelper.createLoginBody(apiCommand));
            // A null or blank token is raised as an error rather than returned. IOException and
            // ExternalAPIException from the call are wrapped as well.
            if (loginResponse.getAccessToken() == null || loginResponse.getAccessToken().isBlank()) {
                throw new NineLivesConnectorException("NineLives login failed: missing access_token in response");
            }
            return loginResponse.getAccessToken();
        } catch (IOException | ExternalAPIException e) {
            throw new NineLivesConnectorException("NineLives login request failed", e);
        }
    }

    public NineLivesCapacityResponse getCapacity() {
        // The loader runs only on a cache miss and logs in each time. NineLivesConnectorException
        // must be unchecked here, as a Supplier cannot throw checked exceptions.
        return capacityCache.getOrUpdate(() -> {
            try {
                String accessToken = loginAndGetAccessToken();
                return api.getCapacity(accessToken);
            } catch (IOException | ExternalAPIException e) {
                throw createCapacityException(e);
            }
        });
    }

    private NineLivesConnectorException createCapacityException(Exception cause) {
        // An ExternalAPIException whose message contains 'Invalid role', in any letter case,
        // becomes a permission message naming the configured user. Every other failure gets the
        // generic message.
        if (cause instanceof ExternalAPIException
                && StringUtils.containsIgnoreCase(cause.getMessage(), "Invalid role")) {
            return new NineLivesConnectorException(
                    "NineLives user '" + apiCommand.getUser() + "' does not have sufficient permissions to read capacity data. Adjust the user's role/permission level in NineLives. Recommended role: 'monitor'.",
                    cause);
        }
        return new NineLivesConnectorException("NineLives capacity request failed", cause);
    }

    @Override
    public void addRetentionLock(Task task, String targetFilePath, BackupDestination backupDestination) throws FileSystemConnectorException {
        RuleBackupDestination backupDestinationRule = backupDestination.getBackupDestinationRule(task);
        addRetentionLock(task, targetFilePath, backupDestinationRule.getDaysToKeepRetentionLock());
    }

    @Override
    protected void addRetentionLock(Task task, String path, int daysToKeep) throws FileSystemConnectorException {
        // Only zero disables the lock. A path for which fileExists is false is skipped silently
        // rather than reported.
        if (daysToKeep == 0) {
            return;
        }
        if (!fileExists(task, path)) {
            return;
        }

        try {
            LocalDateTime originalTimestamp = getFileModifiedOrAccessedTime(task, path);
            // With daysToKeep 30, a file whose timestamp is T gets its access time set to T plus
            // 30 days; the log shows both as Unix timestamps.
            LocalDateTime newTimeStamp = originalTimestamp.plusDays(daysToKeep);

            LOGGER.info("Adding retention lock for {} days (changing timestamp from {} to {})",
                    daysToKeep,
                    DateTimeUtil.localDateTimeUnixTimestamp(originalTimestamp),
                    DateTimeUtil.localDateTimeUnixTimestamp(newTimeStamp));
            setRetentionTime(task, path, newTimeStamp);
        } catch (IOException e) {
            throw new NineLivesConnectorException("Cannot set Retention Lock", e);
        }
    }

    @Override
    protected void setRetentionTime(Task task, String path, LocalDateTime timestamp) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        // The pattern keeps minute precision, so the seconds of the computed timestamp are dropped
        // when passed to touch -d.
        String formattedTimestamp = timestamp.format(RETENTION_DATE_FORMATTER);
        // touch -a sets only the access time, to the lock expiry; chmod u-w then removes the
        // owner's write permission.
        commandExecutor.exec(List.of("touch", "-a", "-d", formattedTimestamp, path), true);
        commandExecutor.exec(List.of("chmod", "u-w", path), true);
    }
}
