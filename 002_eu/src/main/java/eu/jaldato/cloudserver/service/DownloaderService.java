/*
 * Streams a restore of protected objects to an agent queue: a breadth-first walk over the chosen
 * objects sends one restore command per file over the websocket and feeds directories and the
 * returned file metadata into the given OperationWorker. The pending work list, the dedup set and
 * the count of unanswered requests are local to one runDownload call; only the task's node queue,
 * which receives the responses, is shared. prepareRestoreObject seeds the work list and
 * getValidTimestamp fixes the point in time both use. The end marker is always added to the output
 * queue, whether the run succeeds, fails or is interrupted.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.cloudserver.websocket.commands.restorefiles.RestoreFilesCommand;
import eu.jaldato.cloudserver.worker.util.OperationWorker;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.tuple.Pair;

@JBossLog
@ApplicationScoped
@RequiredArgsConstructor
public class DownloaderService {

    /**
     * Runs on the calling thread until every sent request is answered or the task is reported
     * finished; consumers of the queue should read until they see MetadataDTO.theEnd().
     */
    public void runDownload(Task task, TaskService taskService, ProtectedObjectService protectedObjectService, Mapper mapper, OperationWorker<MetadataDTO> queue) {
        boolean interrupted = false;
        try {
            // Responses to the restore commands arrive here; each non-null entry answers exactly
            // one earlier request.
            Queue<MetadataDTO> sourceQueue = task.getTaskContext().getNodeQueue();
            Queue<Pair<MetadataDTO, ProtectedObjectFull>> restoreObjectsList = new LinkedList<>();
            prepareRestoreObject(task, protectedObjectService, mapper, restoreObjectsList);
            // Counts sent but unanswered file requests, e.g. three commands sent and one answer
            // drained leaves 2 to wait for once the work list is empty.
            int amountOfRequests = 0;
            Set<String> taken = new HashSet<>();
            // Children of directories are looked up at this same point in time, so the whole tree
            // reflects one snapshot.
            Timestamp validTimestamp = getValidTimestamp(task);

            do {
                Pair<MetadataDTO, ProtectedObjectFull> currentPair = restoreObjectsList.poll();
                if (currentPair == null) {
                    // everything is requested; wait for the outstanding responses
                    do {
                        // Returns at once when nothing is outstanding, which also covers a restore
                        // where prepareRestoreObject found no objects.
                        if (amountOfRequests <= 0) {
                            return;
                        }
                        // An empty DTO is an answer with no usable content; it is recorded as
                        // error 5001 but still counts as answered.
                        MetadataDTO restoredObject = sourceQueue.poll();
                        if (restoredObject != null) {
                            if (!restoredObject.isEmpty()) {
                                queue.performAdd(restoredObject);
                            } else {
                                taskService.addErrorCode(task, 5001);
                            }
                            amountOfRequests--;
                        } else {
                            try {
                                // Polls once per second instead of spinning while answers are
                                // outstanding.
                                Thread.sleep(1000L);
                            } catch (InterruptedException e) {
                                interrupted = true;
                                log.warn("Interrupted sleep", e);
                                return;
                            }
                        }
                    } while (!taskService.isFinished(task.getGuid()));
                    log.info("Download worker interrupted");
                    return;
                }
                // An object chosen both itself and below a chosen directory is taken once.
                if (!taken.add(currentPair.getValue().getPo().getGuid())) {
                    continue;
                }

                // Directories are not requested from the cloud; they are forwarded with the
                // directory name appended, e.g. path "/docs" and name "reports" become
                // "/docs/reports" on a system using '/', and their children are queued behind the
                // current work.
                if (currentPair.getValue().getPo().getType().isDirectory()) {
                    currentPair.getKey().setPath(currentPair.getKey().getPath() + File.separator + currentPair.getValue().getPov().getName());
                    queue.performAdd(currentPair.getKey());
                    List<ProtectedObjectFull> children = protectedObjectService.findChildrenForRestore(task, currentPair.getValue().getPo().getGuid(), validTimestamp);
                    for (var child: children) {
                        restoreObjectsList.add(Pair.of(mapper.toMetadataDTO(child, protectedObjectService.getOriginalObjectDirectoryPath(task, child)), child));
                    }
                } else {
                    // Only files produce a command, so only files raise amountOfRequests.
                    protectedObjectService.mapSessionToMfSession(currentPair.getKey());
                    RestoreFilesCommand restoreFilesCommand = new eu.jaldato.cloudserver.websocket.commands.restorefiles.RestoreFilesCommand(
                            task.getGuid(),
                            task.getSbrTaskGuid(),
                            List.of(currentPair.getKey()),
                            Map.of(
                                    currentPair.getValue().getPov().getGuid(),
                                    currentPair.getValue().getPov().getCloudVersion()
                            ),
                            null
                    );
                    WebsocketServerEndpoint.sendCommand(restoreFilesCommand);
                    amountOfRequests++;
                }
                // Drains answers that are already available after each step so the output queue
                // fills while requests are still being sent.
                MetadataDTO restoredObject;
                while ((restoredObject = sourceQueue.poll())!= null) {
                    if (!restoredObject.isEmpty()) {
                        queue.performAdd(restoredObject);
                    } else {
                        taskService.addErrorCode(task, 5001);
                    }
                    amountOfRequests--;
                }

            } while (!taskService.isFinished(task.getGuid()));
            log.info("Download worker interrupted");
        } catch (Exception | Error e) {
            // Any failure, including an Error or an interrupted add to the queue, marks the task
            // FAILED; the finally block still sends the end marker.
            log.error("Download task error", e);
            taskService.updateTaskState(task.getGuid(), TaskStateDTO.builder().type(TaskStateType.FAILED).build());
        } finally {
            try {
                queue.performAdd(MetadataDTO.theEnd());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted put() into the agent queue", e);
            }
            // The interrupt flag from the sleep is set again only after the end marker has been
            // added, so the caller still sees the interruption.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            log.infov("Download worker finished for task [{0}]", task.getGuid());
        }
    }

    /**
     * Leaves the list empty and only logs when no object matches at the chosen point in time.
     */
    private void prepareRestoreObject(Task task, ProtectedObjectService protectedObjectService, Mapper mapper, Queue<Pair<MetadataDTO, ProtectedObjectFull>> restoreObjectsList) {
        Timestamp validTimestamp = getValidTimestamp(task);
        List<String> includeInRestore = task.getIncludeInRestore();
        // With no explicit selection, the restore covers every child of the entity's root
        // directory at that time.
        if (includeInRestore == null || includeInRestore.isEmpty()) {
            ProtectedObject rootPo = protectedObjectService.getRootDirectory(task, task.getProtectedEntityGuid());
            includeInRestore =  protectedObjectService.findChildrenForRestore(task, rootPo.getGuid(), validTimestamp).stream().map(p -> p.getPo().getGuid()).collect(Collectors.toList());
        }

        List<ProtectedObjectFull> includeInRestoreObjects = protectedObjectService.findObjectsForRestore(task, includeInRestore, validTimestamp);
        if (includeInRestoreObjects.isEmpty()) {
            log.infov("Nothing to download. [{0}]", task.getGuid());
            return;
        }

        for (var restoreObject: includeInRestoreObjects) {
            restoreObjectsList.add(Pair.of(mapper.toMetadataDTO(restoreObject, protectedObjectService.getOriginalObjectDirectoryPath(task, restoreObject)), restoreObject));
        }
    }

    private Timestamp getValidTimestamp(Task task) {
        final Timestamp pov;
        // Null and 0 both mean the current time; any other value is read as epoch milliseconds.
        if (task.getPointInTime() == null || task.getPointInTime() == 0) {
            pov = new Timestamp(System.currentTimeMillis());
        } else {
            pov = new Timestamp(task.getPointInTime());
        }
        return pov;
    }
}
