/*
 * Maps between this module's storage kind and the API's UnderlyingStorageType in both directions.
 * Only CEPH carries over; anything else, including null in of, becomes UNDEFINED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

public enum StorageType {
    CEPH,
    UNDEFINED;

    public UnderlyingStorageType getUnderlyingStorageType() {
        if (this == CEPH) {
            return UnderlyingStorageType.CEPH;
        }
        return UnderlyingStorageType.UNDEFINED;
    }

    public static StorageType of(final UnderlyingStorageType underlyingStorageType) {
        if (underlyingStorageType == UnderlyingStorageType.CEPH) {
            return CEPH;
        }
        return UNDEFINED;
    }
}
