/*
 * Read-only holder for a storage domain that can be built from an SDK StorageDomain object, from
 * an entry of a parsed JSON storage-domains response, or from plain values passed to a factory.
 * All three factories end in the one private constructor. Only the SDK path keeps its source
 * object, which getSdkDto returns; the other paths leave it null. Any field may be null, meaning
 * the source did not carry that value, and the getters return the stored references as they are.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtStorageDomainsResponse;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.StorageDomain;

public class OvirtStorageDomain implements OvirtSdkBacked<StorageDomain> {

    private final String id;
    private final String name;
    /**
     * Sizes are boxed so that null can mean the source gave no value, as distinct from zero.
     */
    private final Long available;
    private final Long used;
    private final OvirtStorageDomainType type;
    private final OvirtStorageDomainStatus status;
    private final OvirtHostStorage storage;
    private final List<OvirtDataCenter> dataCenters;
    private final List<OvirtDisk> disks;
    private final List<OvirtVm> vms;
    /**
     * Set only by the SDK factory; null for objects built from JSON or from raw values.
     */
    private final StorageDomain sdkDto;

    /**
     * Each optional attribute is checked with its present method first, so an attribute the SDK
     * object did not carry becomes null instead of being read. Nested lists are converted element
     * by element into unmodifiable lists via Stream.toList.
     */
    public static OvirtStorageDomain of(StorageDomain storageDomain) {
        Objects.requireNonNull(storageDomain, "Storage domain cannot be null");
        Long available = storageDomain.availablePresent() ? storageDomain.availableAsLong() : null;
        Long used = storageDomain.usedPresent() ? storageDomain.usedAsLong() : null;
        OvirtStorageDomainType type = storageDomain.typePresent() ? OvirtStorageDomainType.of(storageDomain.type()) : null;
        OvirtStorageDomainStatus status = storageDomain.statusPresent() ? OvirtStorageDomainStatus.of(storageDomain.status()) : null;
        OvirtHostStorage storage = storageDomain.storagePresent() ? OvirtHostStorage.of(storageDomain.storage()) : null;
        List<OvirtDataCenter> dataCenters = storageDomain.dataCentersPresent() ? storageDomain.dataCenters().stream()
                .map(OvirtDataCenter::of).toList() : null;
        List<OvirtDisk> disks = storageDomain.disksPresent() ? storageDomain.disks().stream()
                .map(OvirtDisk::of).toList() : null;
        List<OvirtVm> vms = storageDomain.vmsPresent() ? storageDomain.vms().stream()
                .map(OvirtVm::of).toList() : null;
        return new OvirtStorageDomain(storageDomain.id(), storageDomain.name(), available, used, type, status, storage,
                dataCenters, disks, vms, storageDomain);
    }

    /**
     * The JSON entry carries no host storage, disks or VMs, so those stay null here. Type and
     * status strings are matched to enum constants after upper-casing with the root locale, so
     * "data" is looked up as "DATA". A string with no matching constant makes valueOf throw
     * IllegalArgumentException.
     */
    public static OvirtStorageDomain of(OvirtStorageDomainsResponse.StorageDomain sd) {
        Objects.requireNonNull(sd, "Storage domain cannot be null");
        OvirtStorageDomainType type = sd.getType() == null ? null : OvirtStorageDomainType.valueOf(sd.getType().toUpperCase(Locale.ROOT));
        OvirtStorageDomainStatus status = sd.getStatus() == null ? null : OvirtStorageDomainStatus.valueOf(sd.getStatus().toUpperCase(Locale.ROOT));
        // Either a missing wrapper or a missing inner list yields null, not an empty list. Each
        // data center keeps only its id and name.
        List<OvirtDataCenter> dataCenters = sd.getDataCenters() == null || sd.getDataCenters().getDataCenters() == null
                ? null
                : sd.getDataCenters().getDataCenters().stream()
                    .map(dc -> OvirtDataCenter.of(dc.getId(), dc.getName())).toList();
        return of(sd.getId(), sd.getName(), sd.getAvailable(), sd.getUsed(), type, status, null, dataCenters, null, null);
    }

    /**
     * Builds an instance with no SDK source, so getSdkDto returns null for it.
     */
    public static OvirtStorageDomain of(String id, String name, Long available, Long used, OvirtStorageDomainType type,
                                        OvirtStorageDomainStatus status, OvirtHostStorage storage,
                                        List<OvirtDataCenter> dataCenters, List<OvirtDisk> disks, List<OvirtVm> vms) {
        return new OvirtStorageDomain(id, name, available, used, type, status, storage, dataCenters, disks, vms, null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getAvailable() {
        return available;
    }

    public Long getUsed() {
        return used;
    }

    public OvirtStorageDomainType getType() {
        return type;
    }

    public OvirtStorageDomainStatus getStatus() {
        return status;
    }

    public OvirtHostStorage getStorage() {
        return storage;
    }

    public List<OvirtDataCenter> getDataCenters() {
        return dataCenters;
    }

    public List<OvirtDisk> getDisks() {
        return disks;
    }

    public List<OvirtVm> getVms() {
        return vms;
    }

    @Override
    public StorageDomain getSdkDto() {
        return sdkDto;
    }

    private OvirtStorageDomain(String id, String name, Long available, Long used, OvirtStorageDomainType type,
                               OvirtStorageDomainStatus status, OvirtHostStorage storage,
                               List<OvirtDataCenter> dataCenters, List<OvirtDisk> disks, List<OvirtVm> vms,
                               StorageDomain sdkDto) {
        this.id = id;
        this.name = name;
        this.available = available;
        this.used = used;
        this.type = type;
        this.status = status;
        this.storage = storage;
        this.dataCenters = dataCenters;
        this.disks = disks;
        this.vms = vms;
        this.sdkDto = sdkDto;
    }
}
