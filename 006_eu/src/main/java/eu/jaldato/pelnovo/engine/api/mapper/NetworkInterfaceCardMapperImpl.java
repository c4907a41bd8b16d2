package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class NetworkInterfaceCardMapperImpl extends NetworkInterfaceCardMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        // A null list gives null, not an empty list. Each string goes through toStringDTO in input
        // order.
        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public NetworkInterfaceCard toDomain(NetworkInterfaceCardDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetworkInterfaceCard networkInterfaceCard = new NetworkInterfaceCard();

        networkInterfaceCard.setGuid( dto.getGuid() );
        networkInterfaceCard.setUuid( dto.getUuid() );
        networkInterfaceCard.setName( dto.getName() );
        networkInterfaceCard.setVirtualMachine( mapAPINameAndGuidToNameAndGuid( dto.getVirtualMachine() ) );
        networkInterfaceCard.setNetwork( mapAPINameAndGuidToNameAndGuid( dto.getNetwork() ) );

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
}
