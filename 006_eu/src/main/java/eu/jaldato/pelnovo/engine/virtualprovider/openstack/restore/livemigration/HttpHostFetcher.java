/*
 * Resolves the host a volume should be migrated to for a named volume type. `fetch` looks up the
 * volume type by exact name, reads its backend name, then scans the connector's host list for the
 * first host name that ends with that backend. Each step throws `OpenStackException` when its
 * lookup comes up empty, so callers get either a host name or an exception, never null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.livemigration;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HostRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Identifies the target host whose name ends with the volume backend of the given volume type.
 */
class HttpHostFetcher
{
    public static final String CANNOT_FIND_TARGET_HOST_FOR_VOLUME_BACKEND = "Cannot find target host for volume backend: ";
    private OpenstackConnectorProvider openstackConnector;

    public HttpHostFetcher(OpenstackConnectorProvider openstackConnector)
    {
        this.openstackConnector = openstackConnector;
    }

    /**
     * Each call queries OpenStack afresh for volume types and hosts; nothing is cached between
     * calls.
     */
    public String fetch(String targetStorageName)
    {
        VolumeTypeRecord type = findType(targetStorageName);
        String targetVolumeBackend = fetchVolumeBackend(type);
        return findHostName(targetVolumeBackend);
    }

    /**
     * A type with no backend name cannot be mapped to a host, so it fails here rather than
     * matching every host in the suffix check.
     */
    private String fetchVolumeBackend(VolumeTypeRecord volumeType) {
        return Optional.ofNullable(volumeType.getVolumeBackendName())
                .orElseThrow(() -> new OpenStackException("Cannot find volume backend for volume type: " + volumeType.name() + ", please configure it in your OpenStack or choose a different volume type"));
    }

    private String findHostName(String targetVolumeBackend)
    {
        List<HostRecord> allHosts = getAllHosts();
        Stream<HostRecord> targetHost = filterHosts(targetVolumeBackend, allHosts);
        return targetHost
                .findFirst()
                .orElseThrow(() -> new OpenStackException(CANNOT_FIND_TARGET_HOST_FOR_VOLUME_BACKEND + targetVolumeBackend))
                .hostName();
    }

    /**
     * Keeps hosts whose name is strictly longer than the backend and ends with it. For backend
     * "lvm", "node1@lvm" passes, while a host named exactly "lvm" is dropped.
     */
    private Stream<HostRecord> filterHosts(String targetVolumeBackend, List<HostRecord> allHosts)
    {
        return allHosts
                .stream()
                .filter(nameShorterThanTarget(targetVolumeBackend))
                .filter(hostRecord -> hostRecord.hostName().endsWith(targetVolumeBackend));
    }

    private Predicate<HostRecord> nameShorterThanTarget(String targetVolumeBackend)
    {
        // Strict greater-than, so equal-length names are rejected even when they are identical to
        // the backend.
        return hostRecord -> hostRecord.hostName().length() > targetVolumeBackend.length();
    }

    private List<HostRecord> getAllHosts()
    {
        return openstackConnector.listHosts();
    }

    /**
     * The match is case-sensitive and exact; if several types share the name, the first in list
     * order is used.
     */
    private VolumeTypeRecord findType(String targetStorageName)
    {
        return openstackConnector.volumeType()
                .list()
                .stream()
                .filter(typeRecord -> typeRecord.name().equals(targetStorageName))
                .findFirst()
                .orElseThrow(() -> new OpenStackException("Cannot find target type: " + targetStorageName));
    }

    private HttpHostFetcher()
    {
    }
}
