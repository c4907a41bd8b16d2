/*
 * Declares conversions between hypervisor detail DTOs and the engine's Hypervisor, plus create and
 * update requests.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.HypervisorUpdate;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class HypervisorMapper extends AbstractMapper {

    public abstract Hypervisor toDomain(HypervisorDetails dto);

    public abstract List<Hypervisor> toDomainsDetailed(List<HypervisorDetails> dtos);

    public abstract HypervisorRequest toCreateRequest(Hypervisor domain);

    /**
     * The update request's host comes from getHostWithPort rather than from a property copy; the
     * expression names the parameter domain, so renaming that parameter breaks this mapping.
     */
    @Mapping(target = "host", expression = "java(domain.getHostWithPort())")
    public abstract HypervisorUpdate toUpdateRequest(Hypervisor domain);
}
