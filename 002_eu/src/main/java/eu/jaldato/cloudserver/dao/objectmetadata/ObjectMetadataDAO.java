/*
 * Keeps object metadata in memory, grouped per task: a static synchronized map from task guid to a
 * synchronized map from pov guid to ObjectMetadataDB. The map is static, so every instance,
 * including the client proxy, shares the same data. initTask must run for a task guid before
 * insert, fetchByGuid, delete or update, and removeTask drops the task again. DTOs pass through
 * ObjectMetadataMapper on the way in and out. Queries that stream a task's values hold that task
 * map's lock, and per-object updates lock the object itself.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import static eu.jaldato.cloudserver.enums.ObjectState.READY_FOR_STORE;
import static eu.jaldato.cloudserver.enums.ObjectState.STORING;
import static eu.jaldato.cloudserver.enums.ObjectState.TRANSFERRING_DATA;
import static java.util.Collections.emptyList;
import static java.util.Collections.synchronizedMap;
import static java.util.Objects.requireNonNull;
import static java.util.stream.Collectors.counting;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;

@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class ObjectMetadataDAO {

    //    taskId          Object Metadata List
    private static final Map<String, Map<String, ObjectMetadataDB>> map = synchronizedMap(new HashMap<>());
    private ObjectMetadataMapper objectMetadataMapper;

    /**
     * The entry is keyed by the mapped object's pov guid, so a second insert with the same pov
     * guid replaces the first. An uninitialised task makes map.get return null, and put then
     * throws NullPointerException.
     */
    public void insert(Task task, ObjectMetadataDTO objectMetadataDTO){
        ObjectMetadataDB om = objectMetadataMapper.toObjectMetadata(objectMetadataDTO);
        map.get(task.getGuid()).put(om.getPovGuid(), om);
    }

    public ObjectMetadataDTO fetchByGuid(String taskGuid, String povGuid){
        return objectMetadataMapper.toObjectMetadataDTO(map.get(taskGuid).get(povGuid));
    }

    /**
     * Removing an unknown pov guid does nothing. An unknown task guid throws NullPointerException.
     */
    public void delete(String taskGuid, String povGuid){
        map.get(taskGuid).remove(povGuid);
    }

    /**
     * Fails fast with NullPointerException if the object is absent. Locking the object makes
     * concurrent updaters of the same object run one after another.
     */
    public void update(String taskGuid, String objectGuid, Consumer<ObjectMetadataDB> updater){
        ObjectMetadataDB object = map.get(taskGuid).get(objectGuid);
        requireNonNull(object);
        synchronized (object){
            updater.accept(object);
        }
    }

    /**
     * Locks the current object but stores a freshly mapped one under the DTO's pov guid. If that
     * guid differs from objectGuid, the old entry stays beside the new one.
     */
    public void update(String taskGuid, String objectGuid, ObjectMetadataDTO omDTO){
        ObjectMetadataDB object = map.get(taskGuid).get(objectGuid);
        requireNonNull(object);
        synchronized (object){
            ObjectMetadataDB om = objectMetadataMapper.toObjectMetadata(omDTO);
            map.get(taskGuid).put(om.getPovGuid(), om);
        }
    }

    /**
     * Guids are handled in list order. A missing guid throws midway, and objects earlier in the
     * list keep their updates.
     */
    public void update(String taskGuid, List<String> objectGuidList, Consumer<ObjectMetadataDB> updater){
        objectGuidList.forEach(objectGuid -> {
            ObjectMetadataDB object = map.get(taskGuid).get(objectGuid);
            requireNonNull(object);
            synchronized (object){
                updater.accept(object);
            }
        });
    }

    /**
     * Returns 0 for an unknown task. The lock is needed because streaming the values of a
     * synchronized map is not guarded by the map itself.
     */
    public long countReadyForStoreObjects(String taskGuid){
        Map<String, ObjectMetadataDB> omMap = map.get(taskGuid);
        if (omMap ==  null) return 0;
        synchronized (omMap){
            return omMap.values()
                    .stream()
                    .filter(om -> om.getObjectMetadataState().getState() == READY_FOR_STORE)
                    .count();
        }
    }

    /**
     * True when the task was never initialised or has no objects. For example, right after
     * initTask("t") it returns true, and after one insert it returns false.
     */
    public boolean isEmpty(String taskGuid){
        return map.get(taskGuid) == null || map.get(taskGuid) != null && map.get(taskGuid).isEmpty();
    }

    /**
     * Groups by the whole state object, not by getState(), so two objects count together only when
     * their state objects are equal. A result might read {stateA=2, stateB=1}.
     */
    public void logStats(String taskGuid){
        Map<String, ObjectMetadataDB> omMap = map.get(taskGuid);
        if (omMap != null && !omMap.isEmpty()){
            synchronized (omMap){
                log.infov("[{0}] ObjectMetadata stats: {1}", taskGuid,
                        omMap.values()
                                .stream()
                                .collect(groupingBy(ObjectMetadataDB::getObjectMetadataState, counting())));
            }
        } else {
            log.infov("[{0}] ObjectMetadata is empty", taskGuid);
        }
    }

    /**
     * The limit caps the result, so 0 gives an empty list and a negative value makes Stream.limit
     * throw. The HashMap's order decides which ready objects are picked. Mapping runs after the
     * lock is released, on the copied list.
     */
    public List<ObjectMetadataDTO> fetchReadyForStoreObjects(String taskGuid, int limit){
        Map<String, ObjectMetadataDB> omMap = map.get(taskGuid);
        if (omMap != null && !omMap.isEmpty()){
            List<ObjectMetadataDB> list;
            synchronized (omMap){
                list = omMap.values()
                        .stream()
                        .filter(om -> om.getObjectMetadataState().getState() == READY_FOR_STORE)
                        .limit(limit)
                        .collect(toList());
            }
            return objectMetadataMapper.toObjectMetadataDTO(list);
        }
        return emptyList();
    }

    /**
     * Calling this again for an existing guid swaps in an empty map, discarding that task's
     * objects.
     */
    public void initTask(String taskGuid){
        map.put(taskGuid, Collections.synchronizedMap(new HashMap<>()));
    }

    /**
     * Clearing first also empties the inner map for anyone still holding a reference to it. An
     * unknown guid is a no-op.
     */
    public void removeTask(String taskGuid){
        Map<String, ObjectMetadataDB> omMap = map.get(taskGuid);
        if (omMap != null)
            omMap.clear();
        map.remove(taskGuid);

    }

    /**
     * False for an unknown task. Otherwise true as soon as one object is READY_FOR_STORE or
     * STORING.
     */
    public boolean areObjectsReadyForStoreOrInStoreProcess(String taskGuid) {
        Map<String, ObjectMetadataDB> omMap = map.get(taskGuid);
        if (omMap == null) return false;
        synchronized (omMap){
            return omMap.values()
                    .stream()
                    .anyMatch(om -> (om.getObjectMetadataState().getState() == READY_FOR_STORE || om.getObjectMetadataState().getState() == STORING));
        }
    }

    /**
     * Keys are collected first and removed afterwards, because removing while streaming entrySet
     * would throw ConcurrentModificationException. omMap::remove re-enters the monitor already
     * held. The removed pov guids are returned.
     */
    public List<String> cleanObjectsWithTransferringState(String taskGuid){
        Map<String, ObjectMetadataDB> omMap = map.get(taskGuid);
        if (omMap != null && !omMap.isEmpty()){
            List<String> list;
            synchronized (omMap){
                list = omMap.entrySet()
                        .stream()
                        .filter(entry -> entry.getValue().getObjectMetadataState().getState() == TRANSFERRING_DATA)
                        .map(Map.Entry::getKey)
                        .collect(toList());
                list.forEach(omMap::remove);
            }
            return list;
        }
        return emptyList();
    }
}
