/*
 * Read-only view over a native storage-unit info structure filled by
 * DDBoostApiWrapper.storageUnitInfo. Each getter reads one field at call time and boxes it as a
 * Long. The two available-space getters both read su_avail, the two used-space getters both read
 * su_used_phys, and totalLogicalUsed reads su_logical_used.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;

public final class DDBoostStorageUnitInfo {

    private final DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference storageUnitInfo;

    public static DDBoostStorageUnitInfo create(DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference storageUnitInfo) {
        return new DDBoostStorageUnitInfo(storageUnitInfo);
    }

    // in Bytes, Long can be negative
    public Long totalAvailableSpace() {
        return storageUnitInfo.su_avail.longValue();
    }
    // in Bytes, Long can be negative
    public Long totalDedupUsedSpace() {
        return storageUnitInfo.su_used_phys.longValue();
    }

    public Long totalDedupAvailableSpace() {
        return storageUnitInfo.su_avail.longValue();
    }

    public Long totalUsedSpace() {
        return storageUnitInfo.su_used_phys.longValue();
    }

    public Long totalLogicalUsed() {
        return storageUnitInfo.su_logical_used.longValue();
    }

    private DDBoostStorageUnitInfo(DDBoostApi.StorageUnitManagementDataStructure.SuInfo.ByReference storageUnitInfo) {
        this.storageUnitInfo = storageUnitInfo;
    }
}
