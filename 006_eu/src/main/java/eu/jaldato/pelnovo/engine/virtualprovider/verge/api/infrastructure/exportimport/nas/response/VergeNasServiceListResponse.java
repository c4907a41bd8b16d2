/*
 * Wraps a fetched array of NAS services in a set and checks it: every entry needs a key and a vm,
 * and keys must not repeat.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Set;
import java.util.stream.Collectors;

@Data
@AllArgsConstructor
public class VergeNasServiceListResponse implements VergeResponse {

    Set<VergeNasService> services;

    /**
     * Null or empty input yields an empty set. Set.of throws on null elements or on entries that
     * are equal in all fields.
     */
    public static VergeNasServiceListResponse of(VergeNasService[] services) {
        if (services == null || services.length == 0)
            return new VergeNasServiceListResponse(Set.of());
        return new VergeNasServiceListResponse(Set.of(services));
    }

    @Override
    public boolean isValid() {
        return services.stream()
                .noneMatch(node -> node.getKey() == null || node.getVm() == null);
    }

    /**
     * Counts entries per key, so two services that differ in other fields but share a key still
     * count as duplicated.
     */
    @Override
    public boolean isDuplicated() {
        return services.stream()
                .collect(Collectors.groupingBy(VergeNasService::getKey, Collectors.counting())).values()
                .stream()
                .anyMatch(count -> count > 1);
    }

    @Override
    public boolean isEmpty() {
        return this.services == null || services.isEmpty();
    }

    @Override
    public String toString() {
        return "VergeNasServiceListResponse{services=" + services + "}";
    }
}
