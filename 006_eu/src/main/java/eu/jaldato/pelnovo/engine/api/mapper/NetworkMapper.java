/*
 * Declares MapStruct conversions between Network domain objects and the client's NetworkDetails
 * and NetworkRequest types; properties match by name because no @Mapping overrides are given.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class NetworkMapper extends AbstractMapper {

    public abstract Network toDomain(NetworkDetails dto);

    public abstract List<Network> toDomainsDetailed(List<NetworkDetails> dto);

    public abstract NetworkRequest toCreateRequest(Network domain);
}
