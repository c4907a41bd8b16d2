package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtClustersResponse;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Cluster;

/**
 * A cluster with the data center it belongs to (null when not returned). sdkDto is set only when
 * built from an SDK Cluster.
 */
public class OvirtCluster implements OvirtSdkBacked<Cluster> {

    private final String id;
    private final String name;
    private final OvirtDataCenter dataCenter;
    private final Cluster sdkDto;

    public static OvirtCluster of(Cluster cluster) {
        Objects.requireNonNull(cluster, "Cluster cannot be null");
        OvirtDataCenter dataCenter = cluster.dataCenterPresent() ? OvirtDataCenter.of(cluster.dataCenter()) : null;
        return new OvirtCluster(cluster.id(), cluster.name(), dataCenter, cluster);
    }

    public static OvirtCluster of(OvirtClustersResponse.Cluster cluster) {
        Objects.requireNonNull(cluster, "Cluster cannot be null");
        return of(cluster.getId(), cluster.getName(),
                cluster.getDataCenter() == null ? null : OvirtDataCenter.of(cluster.getDataCenter()));
    }

    public static OvirtCluster of(String id, String name, OvirtDataCenter dataCenter) {
        return new OvirtCluster(id, name, dataCenter, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OvirtDataCenter getDataCenter() {
        return dataCenter;
    }

    @Override
    public Cluster getSdkDto() {
        return sdkDto;
    }

    private OvirtCluster(String id, String name, OvirtDataCenter dataCenter, Cluster sdkDto) {
        this.id = id;
        this.name = name;
        this.dataCenter = dataCenter;
        this.sdkDto = sdkDto;
    }
}
