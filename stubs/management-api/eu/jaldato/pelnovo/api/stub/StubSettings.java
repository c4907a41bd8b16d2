package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Stand-in for the management server's REST surface (stubs/management-api): what it holds from
 * the start. The user of {@code eu.jaldato.pelnovo.stub.user.login}/{@code .password} (who holds every
 * privilege in the server's user and role tables), the default
 * node configuration (which new nodes get), the global settings that nodes read, and the node
 * configurations that the server's NODECONFIG holds from a former run (its nodes refer to them).
 */
@ApplicationScoped
public class StubSettings {

    static final String USERS = "users";
    private static final String GLOBAL_SETTINGS = "global-settings";
    private static final String GLOBAL_SETTINGS_GUID = "global";

    @Inject
    StubStore store;
    @Inject
    StubTables tables;

    @ConfigProperty(name = "eu.jaldato.pelnovo.stub.user.login")
    String login;
    @ConfigProperty(name = "eu.jaldato.pelnovo.stub.user.password")
    String password;
    @ConfigProperty(name = "eu.jaldato.pelnovo.stub.node-status-update-interval", defaultValue = "30000")
    long nodeStatusUpdateInterval;

    void onStart(@Observes StartupEvent event) {
        for (ObjectNode config : tables.loadMirrored(StubTables.NODE_CONFIGS)) {
            config.setAll((ObjectNode) nodeConfigDefaults().setAll(config));
            config.put("modificationTime", System.currentTimeMillis());
            if ("default".equals(text(config, "name"))) {
                config.put("default", true);
            }
            store.put(StubTables.NODE_CONFIGS, config);
        }
        String userGuid = UUID.nameUUIDFromBytes(login.getBytes(StandardCharsets.UTF_8)).toString();
        store.put(USERS, userDefaults().put("guid", userGuid).put("login", login).put("password", password).put("active", true));
        tables.administrator(userGuid, login);
        defaultNodeConfigGuid();
    }

    /**
     * The settings groups a node configuration starts with: the defaults that the vc shell's node
     * configuration holds (001 core.nodeconfig), which the vc shell shows and the node reads.
     */
    static ObjectNode nodeConfigDefaults() {
        long minute = 60_000L;
        long hour = 60 * minute;
        ObjectNode defaults = NODES.objectNode();
        defaults.putObject("generalSettings").put("generalExportPath", "/pelnovo_data")
                .put("generalMountPath", "/pelnovo_data/mount").put("generalImportPath", "/pelnovo_data/import")
                .put("generalBackupTimeDiff", 5 * minute).put("generalKeepLastBackupLocally", false)
                .put("minFreeSpaceForExport", 10).put("generalMinFreeSpaceForSnapshotBytes", 0L)
                .put("generalMinFreeSpaceForSnapshotPercentage", 0L).put("generalDynamicallyAttachedDisksSlotOffset", 0);
        defaults.putObject("threadsSettings").put("taskMaxTapeManagerInventorySyncThreads", 1).put("taskMaxExportThreads", 3)
                .put("taskMaxExportThreadsPerSource", 2).put("taskMaxInventorySyncThreads", 1)
                .put("taskMaxBackupDestinationSyncThreads", 1).put("taskMaxImportThreads", 3).put("taskMaxSnapshotThreads", 5)
                .put("taskMaxSnapshotThreadsPerSource", 2).put("taskMaxStoreThreads", 3).put("taskMaxRestoreThreads", 3)
                .put("taskInventorySyncTimeout", hour).put("taskTapeManagerInventorySyncTimeout", hour)
                .put("taskBackupDestinationSyncTimeout", hour).put("taskExportTimeout", 5 * hour).put("taskStoreTimeout", 5 * hour)
                .put("taskStagingCleanupTimeout", 5 * hour).put("taskRestoreTimeout", hour).put("taskUnmountTimeout", hour)
                .put("taskMountTimeout", hour).put("taskImportTimeout", hour).put("taskSnapshotTimeout", hour)
                .put("taskOldBackupsRemovalTimeout", hour).put("taskOldSnapshotsRemovalTimeout", hour)
                .put("taskSnapshotReversionTimeout", hour).put("taskQueuePollInterval", 10_000L);
        defaults.putObject("netcatSettings").put("netcatMinPort", 16001).put("netcatMaxPort", 16999).put("netcatMaxAttempts", 3)
                .put("netcatBzip2", false);
        defaults.putObject("cloudAgentSettings").put("cloudAgentTaskProgressRefreshInterval", 15_000L);
        defaults.putObject("osAgentSettings");
        defaults.putObject("remoteWindowsSettings");
        return defaults;
    }

    /**
     * What a new user starts with: the settings defaults of the vc shell's AppUserSettings.
     */
    static ObjectNode userDefaults() {
        ObjectNode defaults = NODES.objectNode();
        defaults.putObject("appUserSettings").put("pageSize", 10).put("timeFormat", 24);
        return defaults;
    }

    /**
     * The default node configuration, made when there is none.
     */
    public synchronized String defaultNodeConfigGuid() {
        for (ObjectNode config : store.all(StubTables.NODE_CONFIGS)) {
            if (config.path("default").asBoolean(false)) {
                return text(config, "guid");
            }
        }
        ObjectNode config = store.create(StubTables.NODE_CONFIGS, nodeConfigDefaults().put("name", "default").put("default", true));
        tables.mirror(StubTables.NODE_CONFIGS, config);
        return text(config, "guid");
    }

    /**
     * The user with that login and password, if it is active; null otherwise.
     */
    public ObjectNode user(String userLogin, String userPassword) {
        for (ObjectNode user : store.all(USERS)) {
            if (userLogin != null && userLogin.equals(text(user, "login")) && userPassword != null
                    && userPassword.equals(text(user, "password")) && user.path("active").asBoolean(true)) {
                return user;
            }
        }
        return null;
    }

    public ObjectNode globalSettings() {
        ObjectNode settings = store.stored(GLOBAL_SETTINGS, GLOBAL_SETTINGS_GUID);
        if (settings == null) {
            settings = NODES.objectNode().put("guid", GLOBAL_SETTINGS_GUID)
                    .put("nodeStatusUpdateInterval", nodeStatusUpdateInterval)
                    .put("modificationTime", System.currentTimeMillis());
            store.put(GLOBAL_SETTINGS, settings);
        }
        return settings.deepCopy();
    }

    public ObjectNode updateGlobalSettings(ObjectNode change) {
        globalSettings();
        return store.update(GLOBAL_SETTINGS, GLOBAL_SETTINGS_GUID, change);
    }
}
