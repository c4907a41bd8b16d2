/*
 * Converts hypervisor storage records from the REST client into HypervisorStorage domain objects
 * and turns domain objects back into create and update requests. Both record shapes, the list
 * record and the extended detail, go through the same field-by-field builder steps. The nested
 * storage pool, name-and-guid references and cluster list are converted by the protected helpers
 * at the bottom or by inherited helpers. Each method returns null for null input rather than
 * throwing. No fields are held, so one instance can serve any number of calls.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.HypervisorStorageListRecord;
import io.swagger.client.model.HypervisorStorageRecordExtendedDetail;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.HypervisorStorageUpdate;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StoragePoolListRecord;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HypervisorStorageMapperImpl extends HypervisorStorageMapper {

    /**
     * The rule gets the name and guid copied out, and the source object itself is passed to
     * setNameAndGuid; no new NameAndGuid is built here.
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
     * Each string goes through the inherited toStringDTO in input order. An empty list gives an
     * empty list, and null elements are handed to toStringDTO as they are.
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
     * Fills the builder one property at a time and builds only at the end, so every step below
     * must run before build().
     */
    @Override
    public HypervisorStorage toDomain(HypervisorStorageListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorStorage.HypervisorStorageBuilder hypervisorStorage = HypervisorStorage.builder();

        hypervisorStorage.guid( dto.getGuid() );
        hypervisorStorage.name( dto.getName() );
        hypervisorStorage.uuid( dto.getUuid() );
        // A null pool on the record stays null, because the helper returns null for it.
        hypervisorStorage.storagePool( storagePoolListRecordToStoragePool( dto.getStoragePool() ) );
        hypervisorStorage.totalAvailableSpace( dto.getTotalAvailableSpace() );
        hypervisorStorage.totalUsedSpace( dto.getTotalUsedSpace() );
        hypervisorStorage.hypervisor( mapAPINameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        hypervisorStorage.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        // The cluster list becomes an insertion-ordered set, so entries whose converted forms are
        // equal collapse into one.
        hypervisorStorage.clusters( nameAndGuidListToNameAndGuidSet( dto.getClusters() ) );
        // Type goes through two inherited steps: first to an intermediate enum-and-description
        // form, then to UnderlyingStorageType.
        hypervisorStorage.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ) , UnderlyingStorageType.class ) );
        // The storage provider is not copied like the other fields. The inherited
        // setStorageProvider receives both the record and the builder, so it has to run before
        // build() for its value to appear in the result.
        setStorageProvider( dto, hypervisorStorage );

        return hypervisorStorage.build();
    }

    /**
     * Same steps as the list-record overload. Only the input type differs, so any change to one
     * should be mirrored in the other.
     */
    @Override
    public HypervisorStorage toDomain(HypervisorStorageRecordExtendedDetail dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorStorage.HypervisorStorageBuilder hypervisorStorage = HypervisorStorage.builder();

        hypervisorStorage.guid( dto.getGuid() );
        hypervisorStorage.name( dto.getName() );
        hypervisorStorage.uuid( dto.getUuid() );
        hypervisorStorage.storagePool( storagePoolListRecordToStoragePool( dto.getStoragePool() ) );
        hypervisorStorage.totalAvailableSpace( dto.getTotalAvailableSpace() );
        hypervisorStorage.totalUsedSpace( dto.getTotalUsedSpace() );
        hypervisorStorage.hypervisor( mapAPINameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        hypervisorStorage.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        hypervisorStorage.clusters( nameAndGuidListToNameAndGuidSet( dto.getClusters() ) );
        hypervisorStorage.type( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ) , UnderlyingStorageType.class ) );
        setStorageProvider( dto, hypervisorStorage );

        return hypervisorStorage.build();
    }

    @Override
    public List<HypervisorStorage> toDomains(List<HypervisorStorageListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<HypervisorStorage> list = new ArrayList<HypervisorStorage>( dto.size() );
        for ( HypervisorStorageListRecord hypervisorStorageListRecord : dto ) {
            list.add( toDomain( hypervisorStorageListRecord ) );
        }

        return list;
    }

    @Override
    public List<HypervisorStorage> toDomainsDetailed(List<HypervisorStorageRecordExtendedDetail> dto) {
        if ( dto == null ) {
            return null;
        }

        List<HypervisorStorage> list = new ArrayList<HypervisorStorage>( dto.size() );
        for ( HypervisorStorageRecordExtendedDetail hypervisorStorageRecordExtendedDetail : dto ) {
            list.add( toDomain( hypervisorStorageRecordExtendedDetail ) );
        }

        return list;
    }

    /**
     * Unlike the update request, the create request also carries uuid, hypervisor and hvManager.
     */
    @Override
    public HypervisorStorageRequest toCreateRequest(HypervisorStorage domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorStorageRequest hypervisorStorageRequest = new HypervisorStorageRequest();

        hypervisorStorageRequest.setUuid( domain.getUuid() );
        hypervisorStorageRequest.setName( domain.getName() );
        hypervisorStorageRequest.setTotalUsedSpace( domain.getTotalUsedSpace() );
        hypervisorStorageRequest.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        hypervisorStorageRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( domain.getHypervisor() ) );
        hypervisorStorageRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );
        hypervisorStorageRequest.setClusters( nameAndGuidSetToNameAndGuidList( domain.getClusters() ) );
        // The same two-step enum conversion, this time targeting the request's own TypeEnum.
        hypervisorStorageRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ) , HypervisorStorageRequest.TypeEnum.class ) );
        hypervisorStorageRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );
        // The pool is reduced to guid and name; its size, used space, uuid and provider are not
        // sent.
        hypervisorStorageRequest.setStoragePool( storagePoolToNameAndGuid( domain.getStoragePool() ) );

        return hypervisorStorageRequest;
    }

    /**
     * Sends name, space figures, clusters, type, pool and provider, but leaves out uuid,
     * hypervisor and hvManager.
     */
    @Override
    public HypervisorStorageUpdate toUpdateRequest(HypervisorStorage domain) {
        if ( domain == null
                ) {
            return null;
        }

        HypervisorStorageUpdate hypervisorStorageUpdate = new HypervisorStorageUpdate();

        hypervisorStorageUpdate.setName( domain.getName() );
        hypervisorStorageUpdate.setTotalUsedSpace( domain.getTotalUsedSpace() );
        hypervisorStorageUpdate.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        hypervisorStorageUpdate.setClusters( nameAndGuidSetToNameAndGuidList( domain.getClusters() ) );
        hypervisorStorageUpdate.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ) , HypervisorStorageUpdate.TypeEnum.class ) );
        hypervisorStorageUpdate.setStoragePool( storagePoolToNameAndGuid( domain.getStoragePool() ) );
        hypervisorStorageUpdate.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( domain.getStorageProvider() ) );

        return hypervisorStorageUpdate;
    }

    /**
     * Size and used space are set only when non-null. A missing value leaves whatever the new
     * StoragePool already holds instead of passing null to its setter.
     */
    protected StoragePool storagePoolListRecordToStoragePool(StoragePoolListRecord storagePoolListRecord) {
        if ( storagePoolListRecord == null ) {
            return null;
        }

        StoragePool storagePool = new StoragePool();

        storagePool.setName( storagePoolListRecord.getName() );
        storagePool.setUuid( storagePoolListRecord.getUuid() );
        storagePool.setGuid( storagePoolListRecord.getGuid() );
        if ( storagePoolListRecord.getSize() != null ) {
            storagePool.setSize( storagePoolListRecord.getSize() );
        }
        if ( storagePoolListRecord.getUsedSpace() != null ) {
            storagePool.setUsedSpace( storagePoolListRecord.getUsedSpace() );
        }
        storagePool.setStorageProvider( mapAPINameAndGuidToNameAndGuid( storagePoolListRecord.getStorageProvider() ) );

        return storagePool;
    }

    /**
     * The capacity is sized so the set does not resize at the default 0.75 load factor. For 30
     * items, 30/0.75 + 1 = 41; for 3 items, 3/0.75 + 1 = 5, which is raised to the floor of 16.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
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
     * Output order follows the set's iteration order, which is insertion order when the set came
     * from nameAndGuidListToNameAndGuidSet.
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

    /**
     * Only guid and name survive. A request built from this pool reference cannot carry the pool's
     * size or usage.
     */
    protected NameAndGuid storagePoolToNameAndGuid(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storagePool.getGuid() );
        nameAndGuid.setName( storagePool.getName() );

        return nameAndGuid;
    }
}
