/*
 * Immutable pairing of a virtual machine's external UUID with its internal id, built only through
 * the checked factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import lombok.AccessLevel;
import lombok.Builder;

import java.util.Objects;

@Builder(access = AccessLevel.PRIVATE)
public record VirtualMachineDiskRecord(String virtualMachineExternalUuid, String virtualMachineInternalId) {

    /**
     * Both ids must be non-null. A null external UUID or internal id throws NullPointerException
     * before the builder runs.
     */
    public static VirtualMachineDiskRecord of(String virtualMachineExternalUuid, String virtualMachineInternalId) {
        Objects.requireNonNull(virtualMachineExternalUuid, "Virtual machine external uuid cannot be null");
        Objects.requireNonNull(virtualMachineInternalId, "Virtual machine internal id cannot be null");

        return VirtualMachineDiskRecord.builder()
                .virtualMachineExternalUuid(virtualMachineExternalUuid)
                .virtualMachineInternalId(virtualMachineInternalId)
                .build();
    }
}
