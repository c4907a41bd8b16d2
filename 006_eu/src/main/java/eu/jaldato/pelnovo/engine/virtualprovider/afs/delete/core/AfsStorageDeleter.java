/*
 * Deletes an AFS storage by having the delete client start a remote delete task, then polling the
 * status client at a fixed interval until the task succeeds, errors or outlasts the configured
 * wait. Time comes from the injected Clock, so tests can control elapsed time. Every failure
 * reaches the caller only as a DeleterException naming the storage and its external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception.DeleterException;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception.DeleterExternalApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.exception.TimeoutException;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.AfsDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.AfsDeleteStorageTask;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.AfsDeleteTaskStatusInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.DeleteClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.DeleteTaskRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.TaskStatusClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.config.Config;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteUseCase;

import java.time.Clock;

import lombok.SneakyThrows;
import lombok.extern.log4j.Log4j2;

@Log4j2
public class AfsStorageDeleter implements AfsStorageDeleteUseCase {

    private final Clock clock;
    private final Config config;
    private final TaskStatusClient taskStatusClient;
    private final DeleteClient deleteClient;

    @Override
    public boolean delete(AfsStorageDeleteCommand command) {
        try {
            AfsDeleteStorageTask deleteStorageTask = deleteClient.delete(new AfsDeleteStorageCommand(command.storageExternalId()));
            waitForTaskStatus(deleteStorageTask, command);
            return true;
        } catch (Exception e) {
            // Error statuses, timeouts, client exceptions and interrupts all land here and are
            // rethrown wrapped in DeleterException.
            log.error(e);
            throw new DeleterException(String.format("Could not delete existing share: %s [%s]", command.storageName(), command.storageExternalId()), e);
        }
    }

    /**
     * SneakyThrows lets the InterruptedException from Thread.sleep escape unchecked, so delete
     * catches and wraps it like any other failure.
     */
    @SneakyThrows
    private void waitForTaskStatus(AfsDeleteStorageTask task, AfsStorageDeleteCommand command) {
        long waitStartTime = clock.millis();
        while (true) {
            // The first poll only comes after one full interval, and each round costs an interval
            // plus one remote call.
            Thread.sleep(config.taskStatusCheckIntervalInMilliseconds());
            AfsDeleteTaskStatusInfo taskStatusInfo = taskStatusClient.getTaskInfo(task);

            // An error ends the wait at once with the service's message, before success or elapsed
            // time are checked.
            if (taskStatusInfo.isError()) {
                throw new DeleterExternalApiException(taskStatusInfo.message());
            }
            // A success always ends the wait, even one first seen after the time limit.
            if (taskStatusInfo.isSuccess()) {
                break;
            }
            // Elapsed time runs from the start of the wait: a clock reading 5000 at the start and
            // 6200 now gives 1200 ms for the config check. A status that is neither error nor
            // success keeps the loop going while the config still accepts that time.
            if (!config.hasNotTimedOut(getTimePassedSince(waitStartTime))) {
                throw new TimeoutException("The maximum waiting time for a task status change has been exceeded.");
            }
        }
    }

    private long getTimePassedSince(long startMillis) {
        return clock.millis() - startMillis;
    }

    /**
     * One REST client built from the task and provider serves as both status client and delete
     * client.
     */
    public static AfsStorageDeleter toProd(Task task, StorageProvider storageProvider) {
        DeleteTaskRestClient restClient = DeleteTaskRestClient.createFrom(task, storageProvider);
        return new AfsStorageDeleter(Clock.systemDefaultZone(), Config.withDefaults(), restClient, restClient);
    }

    public AfsStorageDeleter(Clock clock, Config config, TaskStatusClient taskStatusClient, DeleteClient deleteClient) {
        this.clock = clock;
        this.config = config;
        this.taskStatusClient = taskStatusClient;
        this.deleteClient = deleteClient;
    }
}
