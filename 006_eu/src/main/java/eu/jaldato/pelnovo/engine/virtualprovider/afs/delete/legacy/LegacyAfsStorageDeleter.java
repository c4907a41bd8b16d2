/*
 * Deletes a file share through an AfsConnector and waits for the resulting remote task to succeed.
 * delete(command) wraps the command's external id in a Storage. The private delete then builds the
 * connector from repository data if needed and skips removal when the task has a restore storage
 * id. Otherwise it requests the share deletion and polls the returned task id in
 * waitForTaskStatus. The connector field is the only mutable state; it is built on the first
 * delete call that passes the prism element host check and reused afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsConnector;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTask;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsTaskStatus;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception.NoPrismElementHostException;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser.AfsPathParser;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteUseCase;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Legacy component that deletes a Nutanix Files share through the AFS connector.
 */
@SuppressWarnings("java:S5853")
public class LegacyAfsStorageDeleter implements AfsStorageDeleteUseCase {
    private static final Logger log = LogManager.getLogger(LegacyAfsStorageDeleter.class);
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();
    /**
     * Two minutes (2 × 60 × 1000 = 120000 ms); polling stops once this much time has passed since
     * the wait began.
     */
    public static final long MAX_WAIT_TIME = 2 * 60 * 1000L;

    private final Task task;
    private final StorageProvider storageProvider;
    /**
     * Null until connectToAfs succeeds; later calls reuse it.
     */
    private AfsConnector connector;

    public LegacyAfsStorageDeleter(Task task, StorageProvider storageProvider) {
        this.task = task;
        this.storageProvider = storageProvider;
    }

    public static LegacyAfsStorageDeleter createFrom(Task task, StorageProvider storageProvider) {
        return new LegacyAfsStorageDeleter(task, storageProvider);
    }

    private void connectToAfs() {
        if (connector != null) return;

        // The provider is reloaded from the repository by the guid on the task, not taken from the
        // constructor argument, so host, users and both passwords come from the stored record.
        StorageProvider storageProvider = storageProviderRepository.get(task.getStorageProvider().getGuid());

        String host = storageProvider.getFullHost();
        String user = storageProvider.getUser();
        String password = storageProviderRepository.getPassword(storageProvider.getGuid());
        String prismElementHost = storageProvider.getAfsSettings().getAfsPrismElementHost();
        String prismElementUser = storageProvider.getAfsSettings().getAfsPrismElementUser();
        String prismElementPassword = storageProviderRepository.getAfsPrismElementPassword(storageProvider.getGuid());

        // Checked before the connector exists, so without a prism element host every delete fails,
        // even one that would be skipped for a restore.
        if (StringUtils.isBlank(prismElementHost))
            throw new NoPrismElementHostException(String.format("Prism element host is required, please enter it in Nutanix Files storage provider (%s) settings.", host));

        AfsApiSettings apiSettings = AfsApiSettings.builder()
                .baseUrl(host)
                .prismElementHost(prismElementHost)
                .prismElementUser(prismElementUser)
                .prismElementPassword(prismElementPassword)
                .userName(user)
                .password(password)
                .build();
        AfsPathParser pathParser = AfsPathParser.create(task);
        this.connector = new AfsConnector(apiSettings, pathParser, storageProvider, task);
    }

    @Override
    public boolean delete(AfsStorageDeleteCommand command) {
        Storage storage = new Storage();
        storage.setUuid(command.storageExternalId());
        return delete(storage);
    }

    @SneakyThrows
    private boolean delete(Storage storage) {
        connectToAfs();

        // With a restore storage id set, the share is left in place and success is reported.
        if (StringUtils.isNotBlank(task.getRestoreStorageId()))
            return true;

        try {
            String taskID = connector.deleteShare(storage.getUuid());
            waitForTaskStatus(taskID, AfsTaskStatus.SUCCEEDED);
            return true;
        } catch (Exception e) {
            log.error(e);
            throw new Exception(String.format("Could not delete existing share: %s [%s]", storage.getName(), storage.getUuid()));
        }
    }

    /**
     * Polls every second until the task reaches the given state; throws ExternalAPIException on
     * ERROR and a generic Exception once MAX_WAIT_TIME passes.
     */
    private void waitForTaskStatus(String taskUuid, AfsTaskStatus state) throws Exception {
        long waitStartTime = System.currentTimeMillis();
        AfsTask response;
        do {
            // Sleeping before the first query guarantees at least one status check; with 1 s
            // sleeps about 120 checks fit in two minutes, fewer when requests are slow.
            Thread.sleep(1 * 1000L);
            response = connector.getTaskInfo(taskUuid);
            if (response.getStatus() == AfsTaskStatus.ERROR)
                throw new ExternalAPIException(response.getMessage());
        } while (state != response.getStatus() && System.currentTimeMillis() - waitStartTime < MAX_WAIT_TIME);

        // Both success and timeout leave the loop, so this tells them apart.
        if (state != response.getStatus())
            throw new Exception("The maximum waiting time for a task status change has been exceeded.");
    }
}
