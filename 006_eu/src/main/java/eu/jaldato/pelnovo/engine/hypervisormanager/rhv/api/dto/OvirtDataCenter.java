package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDataCenterResponse;

import java.util.List;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.DataCenter;
import org.ovirt.engine.sdk4.types.StorageDomain;

/**
 * A data center: id, name and its storage domains, as a link to follow. sdkDto is set only when
 * built from an SDK DataCenter.
 */
public class OvirtDataCenter implements OvirtSdkBacked<DataCenter> {

    private final String id;
    private final String name;
    private final List<OvirtStorageDomain> storageDomains;
    private final DataCenter sdkDto;

    public static OvirtDataCenter of(DataCenter dataCenter) {
        Objects.requireNonNull(dataCenter, "Data center cannot be null");
        List<StorageDomain> sdkDomains = dataCenter.storageDomainsPresent() ? dataCenter.storageDomains() : List.of();
        List<OvirtStorageDomain> storageDomains = OvirtLinkedList.ofSdk(sdkDomains.stream().map(OvirtStorageDomain::of).toList(), sdkDomains);
        return new OvirtDataCenter(dataCenter.id(), dataCenter.name(), storageDomains, dataCenter);
    }

    public static OvirtDataCenter of(OvirtDataCenterResponse dataCenter) {
        Objects.requireNonNull(dataCenter, "Data center cannot be null");
        return of(dataCenter.getId(), dataCenter.getName());
    }

    /**
     * The storage domains are a JSON collection reference, read when the link is followed.
     */
    public static OvirtDataCenter of(String id, String name) {
        List<OvirtStorageDomain> storageDomains = OvirtLinkedList.ofReference(List.of(),
                new OvirtCollectionReference(OvirtCollectionReference.Type.DATA_CENTER_STORAGE_DOMAINS, id));
        return new OvirtDataCenter(id, name, storageDomains, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<OvirtStorageDomain> getStorageDomains() {
        return storageDomains;
    }

    @Override
    public DataCenter getSdkDto() {
        return sdkDto;
    }

    private OvirtDataCenter(String id, String name, List<OvirtStorageDomain> storageDomains, DataCenter sdkDto) {
        this.id = id;
        this.name = name;
        this.storageDomains = storageDomains;
        this.sdkDto = sdkDto;
    }
}
