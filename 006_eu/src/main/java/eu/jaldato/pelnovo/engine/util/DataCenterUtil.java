/*
 * Lists a hypervisor manager's data centers as maps and builds DataCenter objects tied to a
 * manager's name and guid. The repository is read from Registry once, when the class is first
 * loaded, so Registry must be ready before any method here is first used.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.DataCenterRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DataCenterUtil {

    private static final Logger log = LogManager.getLogger(DataCenterUtil.class);
    private static final DataCenterRepository dataCenterRepository = Registry.repo().dataCenter();

    /**
     * Keys the data centers by name; two data centers with the same name make toMap throw
     * IllegalStateException.
     */
    public static Map<String, DataCenter> getDataCenterByHvManagerMappedByName(HypervisorManager hvManager) {
        return dataCenterRepository.list(hvManager.getGuid(), null, null, null).stream()
                .collect(Collectors.toMap(DataCenter::getName, Function.identity()));
    }

    /**
     * Same listing, keyed by mappingFunction; duplicate keys throw in the same way.
     */
    public static Map<String, DataCenter> getDataCenterMap(HypervisorManager hvManager, Function<DataCenter, String> mappingFunction) {
        return dataCenterRepository.list(hvManager.getGuid(), null, null, null).stream()
                .collect(Collectors.toMap(mappingFunction, Function.identity()));
    }

    /**
     * A null hvManager yields a data center with a null manager reference instead of failing.
     */
    public static DataCenter createDataCenter(String name, HypervisorManager hvManager) {
        return new DataCenter(name, Optional.ofNullable(hvManager)
                .map(HypervisorManager::getNameAndGuid)
                .orElse(null));
    }

    /**
     * Builds the data center from an oVirt SDK data center; the manager reference is null when
     * hvManager is null.
     */
    public static DataCenter createDataCenter(org.ovirt.engine.sdk4.types.DataCenter dataCenter, HypervisorManager hvManager) {
        log.debug("Creating data center");
        NameAndGuid hvm = Optional.ofNullable(hvManager)
                .map(HypervisorManager::getNameAndGuid)
                .orElse(null);

        return new DataCenter(hvm, dataCenter);
    }

    private DataCenterUtil() {
        // Throwing here blocks even reflective instantiation.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
