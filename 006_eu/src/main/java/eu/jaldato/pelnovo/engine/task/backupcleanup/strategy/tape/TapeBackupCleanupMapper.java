/*
 * Converts tape remote-version data into nested maps of entity GUID to key to timestamp list, and
 * merges two such maps. The nested forms hold OffsetDateTime in UTC, and the per-entity form holds
 * java.util.Date; the conversions drop entries whose list is null.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape;

import io.swagger.client.model.EntityRemoteVersions;
import io.swagger.client.model.FetchRemoteVersionsResponse;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

public class TapeBackupCleanupMapper {
    public Map<String, Map<String, List<OffsetDateTime>>> toVersionMap(FetchRemoteVersionsResponse response) {
        return entityRemoteVersionsToVersionMap(response.getEntities());
    }

    /**
     * Example: entity g1 with {p: [d1], q: null} becomes {g1: {p: [d1 at UTC]}}. toMap throws
     * IllegalStateException if two entities share a GUID.
     */
    public Map<String, Map<String, List<OffsetDateTime>>> entityRemoteVersionsToVersionMap(List<EntityRemoteVersions> entities) {
        return entities
                .stream()
                .collect(toMap(
                        EntityRemoteVersions::getEntityGuid,
                        e -> e.getVersions().entrySet().stream()
                                .filter(ent -> ent.getValue() != null)
                                .collect(toMap(
                                        Map.Entry::getKey,
                                        ent -> ent.getValue()
                                                .stream()
                                                .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                                                .collect(toList())
                                )))
                );
    }

    /**
     * Single-entity variant that keeps Date values, rebuilding each one from its instant; null
     * lists are skipped as above.
     */
    public Map<String, List<Date>> toVersionMap(EntityRemoteVersions entityRemoteVersions) {
        return entityRemoteVersions.getVersions().entrySet().stream()
                .filter(e -> e.getValue() != null)
                .collect(toMap(
                        Map.Entry::getKey,
                        e -> e.getValue().stream()
                                .map(date -> Date.from(date.toInstant()))
                                .collect(Collectors.toList())
                ));
    }

    /**
     * Builds the same nesting from cleanup entries; entries with a null versions map are left out,
     * and two entries with the same GUID make toMap throw IllegalStateException.
     */
    public Map<String, Map<String, List<OffsetDateTime>>> toVersionMap(List<EntityToTapeCleanup> entitiesToCleanup) {
        return entitiesToCleanup
                .stream()
                .filter(e -> e.getVersions() != null && e.getVersions().values() != null)
                .collect(toMap(
                        EntityToTapeCleanup::getEntityGuid,
                        e -> e.getVersions().entrySet().stream()
                                .filter(ent -> ent.getValue() != null)
                                .collect(toMap(
                                        Map.Entry::getKey,
                                        ent -> ent.getValue()
                                                .stream()
                                                .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                                                .collect(Collectors.toList())
                                )))
                );
    }

    public Map<String, Map<String, List<OffsetDateTime>>> merge(Map<String, Map<String, List<OffsetDateTime>>> map1, Map<String, Map<String, List<OffsetDateTime>>> map2) {
        // Shallow copy: the inner maps and lists of map1, and any inner map taken from map2, are
        // shared with the result and changed in place when later entries add to them.
        Map<String, Map<String, List<OffsetDateTime>>> result = new HashMap<>(map1);
        map2.forEach((entity, pathsMap) -> {
            result.merge(entity, pathsMap, (existingPaths, newPaths) -> {
                // Dates for a key new to the entity are copied into a fresh list; for a key
                // already present they are appended and de-duplicated in first-seen order, e.g.
                // [t1, t2] plus [t2, t3] gives [t1, t2, t3].
                newPaths.forEach((path, dates) -> existingPaths.merge(
                        path,
                        new ArrayList<>(dates),
                        (existingDates, newDates) -> {
                            existingDates.addAll(newDates);
                            return existingDates.stream().distinct().collect(Collectors.toCollection(ArrayList::new));
                        }
                ));
                return existingPaths;
            });
        });
        return result;
    }
}
