package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDataCenterResponse;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.DataCenter;

/**
 * A data center: id and name. sdkDto is set only when built from an SDK DataCenter.
 */
public class OvirtDataCenter implements OvirtSdkBacked<DataCenter> {

    private final String id;
    private final String name;
    private final DataCenter sdkDto;

    public static OvirtDataCenter of(DataCenter dataCenter) {
        Objects.requireNonNull(dataCenter, "Data center cannot be null");
        return new OvirtDataCenter(dataCenter.id(), dataCenter.name(), dataCenter);
    }

    public static OvirtDataCenter of(OvirtDataCenterResponse dataCenter) {
        Objects.requireNonNull(dataCenter, "Data center cannot be null");
        return of(dataCenter.getId(), dataCenter.getName());
    }

    public static OvirtDataCenter of(String id, String name) {
        return new OvirtDataCenter(id, name, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public DataCenter getSdkDto() {
        return sdkDto;
    }

    private OvirtDataCenter(String id, String name, DataCenter sdkDto) {
        this.id = id;
        this.name = name;
        this.sdkDto = sdkDto;
    }
}
