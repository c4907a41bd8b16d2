/*
 * Indexes compute services by id when built so getById is a single map lookup; listAll returns an
 * unmodifiable copy of the values in no fixed order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ServiceComputeListOpenstack {
    public static final ServiceComputeListOpenstack EMPTY = new ServiceComputeListOpenstack(List.of());
    private final Map<String, ServiceComputeOpenstack> idToComputeService;

    ServiceComputeListOpenstack(List<ServiceComputeOpenstack> list) {
        // Two services with the same id make toMap throw IllegalStateException, so ids in the
        // input must be unique.
        this.idToComputeService = list
            .stream()
            .collect(Collectors.toMap(ServiceComputeOpenstack::getId, Function.identity()));
    }

    public List<ServiceComputeOpenstack> listAll() {
        return List.copyOf(this.idToComputeService.values());
    }

    /**
     * A null or unknown id gives an empty Optional instead of throwing.
     */
    public Optional<ServiceComputeOpenstack> getById(String id) {
        return Optional.ofNullable(idToComputeService.get(id));
    }

    public static ServiceComputeListOpenstack of(List<ServiceComputeOpenstack> list) {
        return new ServiceComputeListOpenstack(list);
    }
}
