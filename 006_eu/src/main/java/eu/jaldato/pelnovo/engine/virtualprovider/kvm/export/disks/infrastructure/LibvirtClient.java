/*
 * Reports the underlying storage type of a snapshot destination.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

public interface LibvirtClient {

    UnderlyingStorageType findUnderlyingStorageType(String snapDest);
}
