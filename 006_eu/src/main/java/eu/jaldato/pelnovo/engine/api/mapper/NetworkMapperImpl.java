package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Subnet;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkInterfaceCardRecord;
import io.swagger.client.model.NetworkRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.SubnetRecord;
import io.swagger.client.model.SubnetRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NetworkMapperImpl  extends NetworkMapper {

    /**
     * Fills the rule twice from one input: the nested nameAndGuid field receives the input object
     * itself, and its name and guid are also copied onto the rule's own top-level fields.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule( NameAndGuid nameAndGuid ) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Keeps list order and size, and each string goes through the inherited toStringDTO; an empty
     * list gives an empty list, while a null list gives null rather than an empty one.
     */
    @Override
    public List<StringDTO> toStringDTOs( List<String> list ) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public Network toDomain( NetworkDetails dto ) {
        if ( dto == null ) {
            return null;
        }

        Network network = new Network();

        network.setGuid( dto.getGuid() );
        network.setUuid( dto.getUuid() );
        network.setName( dto.getName() );
        // present is copied only when the API sent a value; on null the Network keeps the present
        // value it was created with.
        if ( dto.isPresent() != null ) {
            network.setPresent( dto.isPresent() );
        }
        // Cards and projects land in LinkedHashSets, so the API order survives but entries equal
        // by their equals method collapse into one.
        network.setNetworkInterfaceCards( networkInterfaceCardRecordListToNameAndGuidSet( dto.getNetworkInterfaceCards() ) );
        network.setSubnets( subnetRecordListToSubnetList( dto.getSubnets() ) );
        // The hypervisor manager, hypervisor, source project, data center and cluster references
        // each go through the inherited API-to-domain NameAndGuid converter.
        network.setHypervisorManager( mapAPINameAndGuidToNameAndGuid( dto.getHypervisorManager() ) );
        network.setHypervisor( mapAPINameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        network.setProjects( nameAndGuidListToNameAndGuidSet( dto.getProjects() ) );
        network.setSourceProject( mapAPINameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        network.setDataCenter( mapAPINameAndGuidToNameAndGuid( dto.getDataCenter() ) );
        network.setHvCluster( mapAPINameAndGuidToNameAndGuid( dto.getHvCluster() ) );

        return network;
    }

    @Override
    public List<Network> toDomainsDetailed( List<NetworkDetails> dto ) {
        if ( dto == null ) {
            return null;
        }

        List<Network> list = new ArrayList<Network>( dto.size() );
        for ( NetworkDetails networkDetails : dto ) {
            list.add( toDomain( networkDetails ) );
        }

        return list;
    }

    /**
     * The request receives uuid, name, present and the nested references, but no guid is copied
     * from the domain object; present is passed on here without the null check used when reading.
     */
    @Override
    public NetworkRequest toCreateRequest( Network domain ) {
        if ( domain == null ) {
            return null;
        }

        NetworkRequest networkRequest = new NetworkRequest();

        networkRequest.setUuid( domain.getUuid() );
        networkRequest.setName( domain.getName() );
        networkRequest.setPresent( domain.isPresent() );
        networkRequest.setNetworkInterfaceCards( nameAndGuidSetToNameAndGuidList( domain.getNetworkInterfaceCards() ) );
        networkRequest.setSubnets( subnetListToSubnetRequestList( domain.getSubnets() ) );
        networkRequest.setHypervisorManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisorManager() ) );
        networkRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisor() ) );
        networkRequest.setProjects( nameAndGuidSetToNameAndGuidList( domain.getProjects() ) );
        networkRequest.setSourceProject( mapNameAndGuidToAPIsNameAndGuid( domain.getSourceProject() ) );
        networkRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( domain.getDataCenter() ) );
        networkRequest.setHvCluster( mapNameAndGuidToAPIsNameAndGuid( domain.getHvCluster() ) );

        return networkRequest;
    }

    /**
     * Only the guid and name of the card record are carried into the domain NameAndGuid.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid networkInterfaceCardRecordToNameAndGuid( NetworkInterfaceCardRecord networkInterfaceCardRecord ) {
        if ( networkInterfaceCardRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCardRecord.getGuid() );
        nameAndGuid.setName( networkInterfaceCardRecord.getName() );

        return nameAndGuid;
    }

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> networkInterfaceCardRecordListToNameAndGuidSet( List<NetworkInterfaceCardRecord> list ) {
        if ( list == null ) {
            return null;
        }

        // Capacity is chosen so the set will not rehash at the default 0.75 load factor: 30
        // records give 30 / 0.75 + 1 = 41, while 5 records give 6 + 1 = 7, which the floor raises
        // to 16.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NetworkInterfaceCardRecord networkInterfaceCardRecord : list ) {
            set.add( networkInterfaceCardRecordToNameAndGuid( networkInterfaceCardRecord ) );
        }

        return set;
    }

    protected Subnet subnetRecordToSubnet( SubnetRecord subnetRecord ) {
        if ( subnetRecord == null ) {
            return null;
        }

        Subnet subnet = new Subnet();

        subnet.setGuid( subnetRecord.getGuid() );
        subnet.setUuid( subnetRecord.getUuid() );
        subnet.setName( subnetRecord.getName() );
        // Same rule as for networks: present is copied only when non-null, otherwise the Subnet
        // keeps its initial value.
        if ( subnetRecord.isPresent() != null ) {
            subnet.setPresent( subnetRecord.isPresent() );
        }
        subnet.setDhcpEnabled( subnetRecord.isDhcpEnabled() );
        subnet.setCidr( subnetRecord.getCidr() );
        subnet.setGatewayIp( subnetRecord.getGatewayIp() );
        subnet.setIpVersion( subnetRecord.getIpVersion() );

        return subnet;
    }

    protected List<Subnet> subnetRecordListToSubnetList( List<SubnetRecord> list ) {
        if ( list == null ) {
            return null;
        }

        List<Subnet> list1 = new ArrayList<Subnet>( list.size() );
        for ( SubnetRecord subnetRecord : list ) {
            list1.add( subnetRecordToSubnet( subnetRecord ) );
        }

        return list1;
    }

    /**
     * Each project goes through the inherited API-to-domain converter; the set keeps the first
     * occurrence of equal entries and their arrival order, using the same capacity rule as the
     * card set.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet( List<NameAndGuid> list ) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Reverse of the set conversion: the set's iteration order becomes the list order, and each
     * entry goes through the inherited domain-to-API converter.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList( Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set ) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Copies every subnet field including guid, unlike the network-level request, which carries no
     * guid.
     */
    protected SubnetRequest subnetToSubnetRequest( Subnet subnet ) {
        if ( subnet == null ) {
            return null;
        }

        SubnetRequest subnetRequest = new SubnetRequest();

        subnetRequest.setGuid( subnet.getGuid() );
        subnetRequest.setUuid( subnet.getUuid() );
        subnetRequest.setName( subnet.getName() );
        subnetRequest.setPresent( subnet.isPresent() );
        subnetRequest.setDhcpEnabled( subnet.getDhcpEnabled() );
        subnetRequest.setCidr( subnet.getCidr() );
        subnetRequest.setGatewayIp( subnet.getGatewayIp() );
        subnetRequest.setIpVersion( subnet.getIpVersion() );

        return subnetRequest;
    }

    /**
     * Keeps order and size; a null Subnet element becomes a null SubnetRequest because
     * subnetToSubnetRequest returns null for it.
     */
    protected List<SubnetRequest> subnetListToSubnetRequestList( List<Subnet> list ) {
        if ( list == null ) {
            return null;
        }

        List<SubnetRequest> list1 = new ArrayList<SubnetRequest>( list.size() );
        for ( Subnet subnet : list ) {
            list1.add( subnetToSubnetRequest( subnet ) );
        }

        return list1;
    }
}
