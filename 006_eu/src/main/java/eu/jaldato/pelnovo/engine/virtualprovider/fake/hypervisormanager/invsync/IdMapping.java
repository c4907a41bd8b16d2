/*
 * Maps one id string to another through a string-to-string map. get returns an empty Optional when
 * no entry exists, and getOrThrow throws IllegalArgumentException naming the id. of keeps the
 * caller's map by reference and rejects null, while empty starts from a new HashMap.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

class IdMapping {

    private final Map<String, String> mapping;

    private IdMapping(Map<String, String> mapping) {
        this.mapping = mapping;
    }


    static IdMapping empty() {
        return new IdMapping(new HashMap<>());
    }

    static IdMapping of(Map<String, String> mapping) {
        return new IdMapping(Objects.requireNonNull(mapping));
    }

    Optional<String> get(String id) {
        return Optional.ofNullable(mapping.get(id));
    }

    String getOrThrow(String id) {
        return Optional.ofNullable(mapping.get(id)).orElseThrow(() -> new IllegalArgumentException("Mapping not found: " + id));
    }
}
