/*
 * Resolves a storage name to an OpenStack host name in three lookups. First it finds the volume
 * type whose name equals the given storage name. Then it reads that type's volume backend name.
 * Finally it lists all hosts and returns the first one whose name is strictly longer than that
 * backend name and ends with it. Each lookup that finds nothing throws an OpenStackException
 * naming the value it could not resolve.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

class HttpHostFetcher {
    public static final String CANNOT_FIND_TARGET_HOST_FOR_VOLUME_BACKEND = "Cannot find target host for volume backend: ";
    private OpenstackConnectorProvider openstackConnector;

    public HttpHostFetcher(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    /**
     * Fails with OpenStackException when no type matches, when the type has no backend, or when no
     * host matches. Nothing is cached, so each call queries the connector again.
     */
    public String fetch(String targetStorageName) {
        VolumeTypeRecord type = findType(targetStorageName);
        String targetVolumeBackend = fetchVolumeBackend(type);

        return findHostName(targetVolumeBackend);
    }

    private String fetchVolumeBackend(VolumeTypeRecord volumeType) {
        return Optional.ofNullable(volumeType.getVolumeBackendName()).orElseThrow(() -> new OpenStackException("Cannot find volume backend for volume type: " + volumeType.name() + ", please configure it in your OpenStack or choose a different volume type"));
    }

    private String findHostName(String targetVolumeBackend) {
        List<HostRecord> allHosts = getAllHosts();
        Stream<HostRecord> targetHost = filterHosts(targetVolumeBackend, allHosts);

        // Hosts are checked in the connector's list order, so when several match, the first listed
        // wins.
        return targetHost.findFirst()
                .orElseThrow(() -> new OpenStackException(CANNOT_FIND_TARGET_HOST_FOR_VOLUME_BACKEND + targetVolumeBackend))
                .hostName();
    }

    /**
     * For example, backend "lvm" matches host "node1@lvm". A host named exactly "lvm" is dropped
     * by the length filter, because its name is not strictly longer.
     */
    private Stream<HostRecord> filterHosts(String targetVolumeBackend, List<HostRecord> allHosts) {
        return allHosts.stream()
                .filter(nameShorterThanTarget(targetVolumeBackend))
                .filter(hostRecord -> hostRecord.hostName().endsWith(targetVolumeBackend));
    }

    private Predicate<HostRecord> nameShorterThanTarget(String targetVolumeBackend) {
        return hostRecord -> hostRecord.hostName().length() > targetVolumeBackend.length();
    }

    private List<HostRecord> getAllHosts() {
        return openstackConnector.listHosts();
    }

    /**
     * The name match is exact and case-sensitive, and the first matching type in list order is
     * used.
     */
    private VolumeTypeRecord findType(String targetStorageName) {
        return openstackConnector.volumeType().list().stream()
                .filter(typeRecord -> typeRecord.name().equals(targetStorageName))
                .findFirst()
                .orElseThrow(() -> new OpenStackException("Cannot find target type: " + targetStorageName));
    }

    private HttpHostFetcher() {
    }
}
