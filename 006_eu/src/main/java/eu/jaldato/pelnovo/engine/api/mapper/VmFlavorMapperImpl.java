package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.VmFlavorDetails;
import io.swagger.client.model.VmFlavorListRecord;
import io.swagger.client.model.VmFlavorRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VmFlavorMapperImpl extends VmFlavorMapper {

    /**
     * Builds a BackupRule that stores the whole argument and also copies its name and guid into
     * the rule's own fields, so both forms carry the same values.
     */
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

    /**
     * Converts each string through the inherited toStringDTO, one to one and in order; the result
     * is presized to the input length so it never has to grow.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Full details fill every builder field this class sets, including configuration, hvClusters
     * and projects, which the list-record version leaves out.
     */
    @Override
    public VmFlavor toDomain(VmFlavorDetails dto) {
        if ( dto == null ) {
            return null;
        }

        VmFlavor.VmFlavorBuilder vmFlavor = VmFlavor.builder();

        vmFlavor.guid( dto.getGuid() );
        vmFlavor.uuid( dto.getUuid() );
        vmFlavor.name( dto.getName() );
        vmFlavor.vcpus( dto.getVcpus() );
        vmFlavor.ram( dto.getRam() );
        vmFlavor.totalDiskSpace( dto.getTotalDiskSpace() );
        vmFlavor.configuration( dto.getConfiguration() );
        // The boxed flags are passed only when non-null, so a missing value leaves the builder's
        // own default for shared or present instead of null.
        if ( dto.isShared() != null ) {
            vmFlavor.shared( dto.isShared() );
        }
        if ( dto.isPresent() != null ) {
            vmFlavor.present( dto.isPresent() );
        }
        vmFlavor.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        // Clusters and projects arrive as lists but the domain keeps sets, so they go through
        // nameAndGuidListToNameAndGuidSet below.
        vmFlavor.hvClusters( nameAndGuidListToNameAndGuidSet( dto.getHvClusters() ) );
        vmFlavor.projects( nameAndGuidListToNameAndGuidSet( dto.getProjects() ) );

        return vmFlavor.build();
    }

    /**
     * Maps only a subset of fields; configuration, hvClusters and projects are never set here, so
     * they keep the builder's defaults.
     */
    @Override
    public VmFlavor toDomain(VmFlavorListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        VmFlavor.VmFlavorBuilder vmFlavor = VmFlavor.builder();

        vmFlavor.guid( dto.getGuid() );
        vmFlavor.uuid( dto.getUuid() );
        vmFlavor.name( dto.getName() );
        vmFlavor.vcpus( dto.getVcpus() );
        vmFlavor.ram( dto.getRam() );
        vmFlavor.totalDiskSpace( dto.getTotalDiskSpace() );
        if ( dto.isShared() != null ) {
            vmFlavor.shared( dto.isShared() );
        }
        if ( dto.isPresent() != null ) {
            vmFlavor.present( dto.isPresent() );
        }
        vmFlavor.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );

        return vmFlavor.build();
    }

    @Override
    public List<VmFlavor> toDomains(List<VmFlavorListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VmFlavor> list = new ArrayList<VmFlavor>( dto.size() );
        for ( VmFlavorListRecord vmFlavorListRecord : dto ) {
            list.add( toDomain( vmFlavorListRecord ) );
        }

        return list;
    }

    /**
     * The guid is not copied, only uuid and the descriptive fields, and the domain's project and
     * cluster sets are flattened back into lists.
     */
    @Override
    public VmFlavorRequest toCreateRequest(VmFlavor domain) {
        if ( domain == null ) {
            return null;
        }

        VmFlavorRequest vmFlavorRequest = new VmFlavorRequest();

        vmFlavorRequest.setUuid( domain.getUuid() );
        vmFlavorRequest.setName( domain.getName() );
        vmFlavorRequest.setVcpus( domain.getVcpus() );
        vmFlavorRequest.setRam( domain.getRam() );
        vmFlavorRequest.setTotalDiskSpace( domain.getTotalDiskSpace() );
        vmFlavorRequest.setConfiguration( domain.getConfiguration() );
        vmFlavorRequest.setShared( domain.isShared() );
        vmFlavorRequest.setPresent( domain.isPresent() );
        vmFlavorRequest.setProjects( nameAndGuidSetToNameAndGuidList( domain.getProjects() ) );
        vmFlavorRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        vmFlavorRequest.setHvClusters( nameAndGuidSetToNameAndGuidList( domain.getHvClusters() ) );

        return vmFlavorRequest;
    }

    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // Presizes for the default load factor so the set holds every element without resizing: 30
        // items give 30/.75+1 = 41, while 3 items give 5, which is raised to the minimum of 16. As
        // a LinkedHashSet it keeps list order, and converted items that are equal by equals
        // collapse into one, so the set can be smaller than the list.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Reverses the list-to-set step for requests, in the set's iteration order, converting each
     * element with the inherited mapNameAndGuidToAPIsNameAndGuid.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }
}
