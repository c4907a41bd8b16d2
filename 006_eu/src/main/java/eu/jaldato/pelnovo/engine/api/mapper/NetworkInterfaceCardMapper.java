package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;

import io.swagger.client.model.NetworkInterfaceCardDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class NetworkInterfaceCardMapper extends AbstractMapper {

    public abstract NetworkInterfaceCard toDomain(NetworkInterfaceCardDetails dto);

    public abstract List<NetworkInterfaceCard> toDomainsDetailed(List<NetworkInterfaceCardDetails> dtos);

}
