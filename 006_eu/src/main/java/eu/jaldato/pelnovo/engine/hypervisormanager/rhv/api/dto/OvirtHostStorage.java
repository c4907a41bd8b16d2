/*
 * Reduces a host storage entry from the SDK to its storage type alone. A missing type becomes
 * null, and the SDK object is not kept.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageType;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.HostStorage;

public class OvirtHostStorage {
    private final OvirtStorageType type;

    public static OvirtHostStorage of(HostStorage hostStorage) {
        Objects.requireNonNull(hostStorage, "Host storage cannot be null");

        OvirtStorageType type = hostStorage.typePresent()
                ? OvirtStorageType.of(hostStorage.type())
                : null;
        // Both factories end in the plain-value one, so every instance carries only the converted
        // type.
        return of(type);
    }

    public static OvirtHostStorage of(OvirtStorageType type) {
        return new OvirtHostStorage(type);
    }

    public OvirtStorageType getType() {
        return type;
    }

    private OvirtHostStorage(OvirtStorageType type) {
        this.type = type;
    }
}
