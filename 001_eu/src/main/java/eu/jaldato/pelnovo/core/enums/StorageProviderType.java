/*
 * Lists storage provider kinds, pairing a name identical to the identifier with a display
 * description, e.g. FILE_SYSTEM with "File system".
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum StorageProviderType {
    DEFAULT("DEFAULT", "Default"),
    CEPH_RBD("CEPH_RBD", "Ceph RBD"),
    FILE_SYSTEM("FILE_SYSTEM", "File system"),
    AFS("AFS", "Nutanix Files"),
    NUTANIX_VG("NUTANIX_VG", "Nutanix Volume Groups");

    private final String name;
    private final String description;
}
