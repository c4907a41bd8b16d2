/*
 * Converts network details from the API client into Network domain objects, and Network objects
 * into creation requests. Interface card records from the API become a set of core NameAndGuid
 * values; on the way back that set becomes a list of API NameAndGuid values. The four references
 * (hypervisor manager, hypervisor, data center, hvCluster) go through nameAndGuidToNameAndGuid on
 * the way in and through AbstractMapper's helper on the way out. The guid is read on the way in
 * but never written to the request.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkInterfaceCardRecord;
import io.swagger.client.model.NetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NetworkMapperImpl extends NetworkMapper {

    @Override
    public Network toDomain(NetworkDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Network network = new Network();

        network.setGuid( dto.getGuid() );
        network.setUuid( dto.getUuid() );
        network.setName( dto.getName() );
        // A null present flag skips the setter and leaves the Network's own default.
        if ( dto.isPresent() != null ) {
            network.setPresent( dto.isPresent() );
        }
        network.setNetworkInterfaceCards( networkInterfaceCardRecordListToNameAndGuidSet( dto.getNetworkInterfaceCards() ) );
        network.setHypervisorManager( nameAndGuidToNameAndGuid( dto.getHypervisorManager() ) );
        network.setHypervisor( nameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        network.setDataCenter( nameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        network.setHvCluster( nameAndGuidToNameAndGuid( dto.getHvCluster() ) );

        return network;
    }

    @Override
    public List<Network> toDomainsDetailed(List<NetworkDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Network> list = new ArrayList<Network>( dto.size() );
        for ( NetworkDetails networkDetails : dto ) {
            list.add( toDomain( networkDetails ) );
        }

        return list;
    }

    @Override
    public NetworkRequest toCreateRequest(Network dto) {
        if ( dto == null ) {
            return null;
        }

        NetworkRequest networkRequest = new NetworkRequest();

        networkRequest.setUuid( dto.getUuid() );
        networkRequest.setName( dto.getName() );
        networkRequest.setPresent( dto.isPresent() );
        networkRequest.setNetworkInterfaceCards( nameAndGuidSetToNameAndGuidList( dto.getNetworkInterfaceCards() ) );
        networkRequest.setHypervisorManager( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( dto.getHypervisorManager() ) );
        networkRequest.setHypervisor( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( dto.getHypervisor() ) );
        networkRequest.setDataCenter( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( dto.getDataCenter() ) );
        networkRequest.setHvCluster( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( dto.getHvCluster() ) );

        return networkRequest;
    }

    /**
     * Copies guid and name of one card record; a null record gives null.
     */
    protected NameAndGuid networkInterfaceCardRecordToNameAndGuid(NetworkInterfaceCardRecord networkInterfaceCardRecord) {
        if ( networkInterfaceCardRecord == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCardRecord.getGuid() );
        nameAndGuid.setName( networkInterfaceCardRecord.getName() );

        return nameAndGuid;
    }

    /**
     * A LinkedHashSet keeps the cards in API order, while entries equal under NameAndGuid's equals
     * collapse into one. A null record adds a null entry.
     */
    protected Set<NameAndGuid> networkInterfaceCardRecordListToNameAndGuidSet(List<NetworkInterfaceCardRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is size / 0.75 + 1 with a floor of 16, so the set fills without rehashing at
        // the default load factor. For example, 30 records give 30 / 0.75 = 40, plus 1 is 41. 3
        // records give 5, which is raised to 16.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NetworkInterfaceCardRecord networkInterfaceCardRecord : list ) {
            set.add( networkInterfaceCardRecordToNameAndGuid( networkInterfaceCardRecord ) );
        }

        return set;
    }

    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * Converts each core reference to the API model through AbstractMapper's helper, in the set's
     * iteration order, into a list sized to the set. A null set gives null.
     */
    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list = new ArrayList<io.swagger.client.model.NameAndGuid>( set.size() );
        for ( NameAndGuid nameAndGuid : set ) {
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }
}
