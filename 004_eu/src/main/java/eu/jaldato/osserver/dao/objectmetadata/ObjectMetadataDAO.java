package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import static eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState.State.READY_FOR_STORE;
import static eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState.State.TRANSFERRING_DATA;

/**
 * The objects of running backups between the agent's upload and the node's store, in memory per task
 * (keyed by version guid). initTask must run before the other calls for a task.
 */
@JBossLog
@ApplicationScoped
@NoArgsConstructor
public class ObjectMetadataDAO {

    private static final Map<String, Map<String, ObjectMetadataDB>> map = Collections.synchronizedMap(new HashMap<>());
    private ObjectMetadataMapper objectMetadataMapper;

    @Inject
    public ObjectMetadataDAO(ObjectMetadataMapper objectMetadataMapper) {
        this.objectMetadataMapper = objectMetadataMapper;
    }

    public void initTask(Task task) {
        map.putIfAbsent(task.getGuid(), Collections.synchronizedMap(new HashMap<>()));
    }

    public void finishTask(Task task, TaskStateType taskStateType) {
        Map<String, ObjectMetadataDB> removed = map.remove(task.getGuid());
        if (removed != null && !removed.isEmpty()) {
            log.infov("[{0}] Task finished as {1} with {2} objects not stored", task.getGuid(), taskStateType, removed.size());
        }
    }

    public void insert(Task task, ObjectMetadataDTO obj) {
        ObjectMetadataDB om = objectMetadataMapper.toObjectMetadata(obj);
        taskMap(task).put(om.getPovGuid(), om);
    }

    public ObjectMetadataDTO fetchByGuid(Task task, String povGuid) {
        return objectMetadataMapper.toObjectMetadataDTO(taskMap(task).get(povGuid));
    }

    public ObjectMetadataDTO fetchAndRemoveByGuid(Task task, String povGuid) {
        return objectMetadataMapper.toObjectMetadataDTO(taskMap(task).remove(povGuid));
    }

    public void delete(Task task, String povGuid) {
        taskMap(task).remove(povGuid);
    }

    public void update(Task task, String povGuid, Consumer<ObjectMetadataDB> updater) {
        ObjectMetadataDB object = Objects.requireNonNull(taskMap(task).get(povGuid), "Unknown object " + povGuid);
        synchronized (object) {
            updater.accept(object);
        }
    }

    public void update(Task task, List<String> povGuids, Consumer<ObjectMetadataDB> updater) {
        povGuids.forEach(guid -> update(task, guid, updater));
    }

    public boolean isEmpty(Task task) {
        Map<String, ObjectMetadataDB> omMap = map.get(task.getGuid());
        return omMap == null || omMap.isEmpty();
    }

    public int size() {
        synchronized (map) {
            return map.values().stream().mapToInt(Map::size).sum();
        }
    }

    public boolean areObjectsReadyForStoreOrInStoreProcess(Task task) {
        Map<String, ObjectMetadataDB> omMap = map.get(task.getGuid());
        if (omMap == null) {
            return false;
        }
        synchronized (omMap) {
            return omMap.values().stream().anyMatch(om -> om.getObjectMetadataState().getState() != TRANSFERRING_DATA);
        }
    }

    public List<ObjectMetadataDTO> fetchReadyForStoreObjects(Task task, int limit) {
        Map<String, ObjectMetadataDB> omMap = map.get(task.getGuid());
        if (omMap == null) {
            return List.of();
        }
        List<ObjectMetadataDB> list;
        synchronized (omMap) {
            list = omMap.values().stream()
                    .filter(om -> om.getObjectMetadataState().getState() == READY_FOR_STORE)
                    .limit(limit)
                    .collect(Collectors.toList());
        }
        return objectMetadataMapper.toObjectMetadataDTO(list);
    }

    /**
     * Drops the objects whose upload never finished and returns their version guids.
     */
    public List<String> cleanObjectsWithTransferringState(Task task) {
        Map<String, ObjectMetadataDB> omMap = map.get(task.getGuid());
        if (omMap == null) {
            return List.of();
        }
        synchronized (omMap) {
            List<String> list = omMap.entrySet().stream()
                    .filter(e -> e.getValue().getObjectMetadataState().getState() == TRANSFERRING_DATA)
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());
            list.forEach(omMap::remove);
            return list;
        }
    }

    public void printStats() {
        synchronized (map) {
            map.forEach((task, omMap) -> {
                synchronized (omMap) {
                    log.infov("[{0}] ObjectMetadata stats: {1}", task, omMap.values().stream()
                            .collect(Collectors.groupingBy(om -> om.getObjectMetadataState().getState(), Collectors.counting())));
                }
            });
        }
    }

    private Map<String, ObjectMetadataDB> taskMap(Task task) {
        return Objects.requireNonNull(map.get(task.getGuid()), "Task not initialised: " + task.getGuid());
    }

}
