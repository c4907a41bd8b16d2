/*
 * Converts a hypervisor host, from the oVirt SDK type or a JSON response DTO, into an immutable
 * value with an id, address, cluster, status and version. The SDK path converts each nested part
 * through its wrapper only when it is present. The JSON path builds the cluster, its data center
 * and the version itself from the response fields. Only the SDK path keeps the source object for
 * getSdkDto.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtHostStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDataCenterResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtHostsResponse;

import java.util.Locale;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.Host;

public class OvirtHost implements OvirtSdkBacked<Host> {
    private final String id;
    private final String address;
    private final OvirtCluster cluster;
    private final OvirtHostStatus status;
    private final OvirtVersion version;
    private final Host sdkDto;

    public static OvirtHost of(Host host) {
        Objects.requireNonNull(host, "Host cannot be null");

        OvirtCluster cluster = host.clusterPresent()
                ? OvirtCluster.of(host.cluster())
                : null;
        OvirtVersion version = host.versionPresent()
                ? OvirtVersion.of(host.version())
                : null;
        OvirtHostStatus status = host.statusPresent()
                ? OvirtHostStatus.of(host.status())
                : null;
        // The id and address are read without a present check, so they pass through exactly as the
        // SDK object returns them.
        return new OvirtHost(host.id(), host.address(), cluster, status, version, host);
    }

    public static OvirtHost of(OvirtHostsResponse.Host host) {
        Objects.requireNonNull(host, "Host cannot be null");

        OvirtHostsResponse.Cluster clusterResponse = host.getCluster();
        // The data center is looked up only when a cluster exists. A cluster without a data center
        // gives an OvirtCluster with a null data center, and a missing cluster leaves both null.
        OvirtDataCenterResponse dataCenterResponse = clusterResponse == null ? null : clusterResponse.getDataCenter();
        OvirtCluster cluster = clusterResponse == null
                ? null
                : OvirtCluster.of(clusterResponse.getId(),
                        clusterResponse.getName(),
                        dataCenterResponse == null
                                ? null
                                : OvirtDataCenter.of(dataCenterResponse));
        OvirtHostsResponse.Version versionResponse = host.getVersion();
        // The version is rebuilt from its major, minor and build fields rather than through a
        // wrapper factory, and a missing version block leaves it null.
        OvirtVersion version = versionResponse == null
                ? null
                : OvirtVersion.of(versionResponse.getMajor(), versionResponse.getMinor(), versionResponse.getBuild());
        // The status text is upper-cased with Locale.ROOT before valueOf, so 'up' is looked up as
        // 'UP' whatever the JVM default locale is.
        OvirtHostStatus status = host.getStatus() == null
                ? null
                : OvirtHostStatus.valueOf(host.getStatus().toUpperCase(Locale.ROOT));
        return of(host.getId(), host.getAddress(), cluster, status, version);
    }

    public static OvirtHost of(String id,
                               String address,
                               OvirtCluster cluster,
                               OvirtHostStatus status,
                               OvirtVersion version) {
        return new OvirtHost(id, address, cluster, status, version, null);
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public OvirtCluster getCluster() {
        return cluster;
    }

    public OvirtHostStatus getStatus() {
        return status;
    }

    public OvirtVersion getVersion() {
        return version;
    }

    @Override
    public Host getSdkDto() {
        return sdkDto;
    }

    private OvirtHost(String id,
                      String address,
                      OvirtCluster cluster,
                      OvirtHostStatus status,
                      OvirtVersion version,
                      Host sdkDto) {
        this.id = id;
        this.address = address;
        this.cluster = cluster;
        this.status = status;
        this.version = version;
        this.sdkDto = sdkDto;
    }
}
