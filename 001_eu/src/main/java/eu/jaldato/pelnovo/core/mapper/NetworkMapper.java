/*
 * Declares MapStruct conversions from network details to the Network domain object, for one record
 * or a list, and from Network back to the API's NetworkRequest used for creation.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Network;

import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class NetworkMapper extends AbstractMapper {
    public abstract Network toDomain(NetworkDetails dto);

    public abstract List<Network> toDomainsDetailed(List<NetworkDetails> dto);

    public abstract NetworkRequest toCreateRequest(Network dto);
}
