package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.NetworkInterfaceCardDetails;

import java.util.ArrayList;
import java.util.List;

public class NetworkInterfaceCardMapperImpl extends NetworkInterfaceCardMapper {

    @Override
    public NetworkInterfaceCard toDomain(NetworkInterfaceCardDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetworkInterfaceCard networkInterfaceCard = new NetworkInterfaceCard();

        networkInterfaceCard.setGuid( dto.getGuid() );
        networkInterfaceCard.setUuid( dto.getUuid() );
        networkInterfaceCard.setName( dto.getName() );
        networkInterfaceCard.setVirtualMachine( nameAndGuidToNameAndGuid( dto.getVirtualMachine() ) );
        networkInterfaceCard.setNetwork( nameAndGuidToNameAndGuid( dto.getNetwork() ) );

        return networkInterfaceCard;
    }

    @Override
    public List<NetworkInterfaceCard> toDomainsDetailed(List<NetworkInterfaceCardDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<NetworkInterfaceCard> list = new ArrayList<NetworkInterfaceCard>( dto.size() );
        for ( NetworkInterfaceCardDetails networkInterfaceCardDetails : dto ) {
            list.add( toDomain( networkInterfaceCardDetails ) );
        }

        return list;
    }

    /**
     * Shared by both reference fields. A null reference stays null; otherwise guid and name are
     * copied into a new object.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }
}
