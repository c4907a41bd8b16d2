/*
 * Declares the MapStruct conversion from network interface card details to the
 * NetworkInterfaceCard domain object, for one record or for a list.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;

import io.swagger.client.model.NetworkInterfaceCardDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class NetworkInterfaceCardMapper extends AbstractMapper {
    public abstract NetworkInterfaceCard toDomain(NetworkInterfaceCardDetails dto);

    public abstract List<NetworkInterfaceCard> toDomainsDetailed(List<NetworkInterfaceCardDetails> dto);
}
