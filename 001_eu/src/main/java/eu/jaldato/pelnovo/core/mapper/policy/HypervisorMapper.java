/*
 * Declares the mapping contract between hypervisor API models and the Hypervisor domain object,
 * which HypervisorMapperImpl implements.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.HypervisorUpdate;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class HypervisorMapper extends AbstractMapper {
    public abstract Hypervisor toDomain(HypervisorDetails dto);

    public abstract List<Hypervisor> toDomainsDetailed(List<HypervisorDetails> dto);

    public abstract HypervisorRequest toCreateRequest(Hypervisor domain);

    /**
     * The incoming string is placed in the DTO's value field.
     */
    @Mapping(target = "value", source = "string")
    public abstract StringDTO toStringDTO(String string);

    /**
     * The update payload's host is computed from getHostWithPort rather than copied from the host
     * field.
     */
    @Mapping(target = "host", expression = "java(domain.getHostWithPort())")
    public abstract HypervisorUpdate toUpdateRequest(Hypervisor domain);
}
