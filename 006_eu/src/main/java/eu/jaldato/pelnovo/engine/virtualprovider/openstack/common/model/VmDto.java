/*
 * Small immutable view of a virtual machine built from three sources: a REST response DTO, a
 * domain VirtualMachine or a stored OpenstackVirtualMachine. Each is mapped the same way: guid
 * becomes internalId and uuid becomes externalId, plus the name, the hypervisor manager type as
 * text and a presence flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.VirtualMachineResponseDto;

public class VmDto {
    private String internalId;
    private String externalId;
    private String name;
    private String hvmType;
    private boolean present;

    public static VmDto of(VirtualMachineResponseDto vmResponseDto) {
        return new VmDto(vmResponseDto.getGuid(), vmResponseDto.getUuid(), vmResponseDto.getName(), vmResponseDto.getHvmType(), vmResponseDto.isPresent());
    }

    /**
     * Calls toString on getHvmType, so a VM with a null type throws NullPointerException here,
     * unlike the DTO overload, which copies the string as is.
     */
    public static VmDto of(VirtualMachine vm) {
        return new VmDto(vm.getGuid(), vm.getUuid(), vm.getName(), vm.getHvmType().toString(), vm.isPresent());
    }

    public static VmDto of(OpenstackVirtualMachine vm) {
        return new VmDto(vm.getGuid(), vm.getUuid(), vm.getName(), vm.getHvmType().toString(), vm.isPresent());
    }

    /**
     * Pairs the internal id (the guid) with the name; the external uuid is not included.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(internalId, name);
    }

    public VmDto(String internalId, String externalId, String name, String hvmType, boolean present) {
        this.internalId = internalId;
        this.externalId = externalId;
        this.name = name;
        this.hvmType = hvmType;
        this.present = present;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getHvmType() {
        return hvmType;
    }

    public boolean isPresent() {
        return present;
    }
}
