/*
 * Converts hypervisor storage records between the REST client models and the HypervisorStorage
 * domain object, in both directions. Reads come from list, extended-detail and restore-list
 * records, and each produces a new HypervisorStorage. Writes build create and update requests from
 * the domain object. Nested hypervisor and manager references, and cluster collections, are copied
 * through the protected helpers at the bottom of the class. Enum-typed fields pass through the two
 * inherited enum helpers, with the target enum class chosen at each call. Any null input, whether
 * a whole record or a whole list, yields null rather than an empty object.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.HypervisorStorage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;

import io.swagger.client.model.HypervisorStorageForRestoreListRecord;
import io.swagger.client.model.HypervisorStorageListRecord;
import io.swagger.client.model.HypervisorStorageRecordExtendedDetail;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.HypervisorStorageUpdate;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends HypervisorStorageMapper and implements its abstract conversions.
 * mapNameAndGuidToAPIsNameAndGuid and the enum helpers come from the parent chain, so the write
 * path depends on their behaviour.
 */
public class HypervisorStorageMapperImpl extends HypervisorStorageMapper {

    /**
     * Builds a fresh domain object from a list record. Each nested reference becomes a new domain
     * NameAndGuid, so the result shares no nested object with the record.
     */
    @Override
    public HypervisorStorage toDomain(HypervisorStorageListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setGuid( dto.getGuid() );
        hypervisorStorage.setName( dto.getName() );
        hypervisorStorage.setUuid( dto.getUuid() );
        hypervisorStorage.setStoragePoolName( dto.getStoragePoolName() );
        hypervisorStorage.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        hypervisorStorage.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // Hypervisor and manager are converted separately, and a null reference in the record
        // stays null in the domain.
        hypervisorStorage.setHypervisor( nameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        hypervisorStorage.setHvManager( nameAndGuidToNameAndGuid( dto.getHvManager() ) );
        // The record's cluster list becomes an ordered set. Null stays null, and an empty list
        // gives an empty set.
        hypervisorStorage.setClusters( nameAndGuidListToNameAndGuidSet( dto.getClusters() ) );
        // mapEnumToEnumAndDescription takes the record's type, and its result is passed with
        // UnderlyingStorageType.class to mapEnumAndDescriptionToEnum. The class argument chooses
        // the enum type that comes back.
        hypervisorStorage.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                dto.getType()
                        ),
                        UnderlyingStorageType.class
                )
        );

        return hypervisorStorage;
    }

    /**
     * Performs the same field-by-field copy as the list-record overload, so a change to one
     * mapping usually needs the same change here.
     */
    @Override
    public HypervisorStorage toDomain(HypervisorStorageRecordExtendedDetail dto) {
        if ( dto == null ) {
            return null;
        }

        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setGuid( dto.getGuid() );
        hypervisorStorage.setName( dto.getName() );
        hypervisorStorage.setUuid( dto.getUuid() );
        hypervisorStorage.setStoragePoolName( dto.getStoragePoolName() );
        hypervisorStorage.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        hypervisorStorage.setTotalUsedSpace( dto.getTotalUsedSpace() );
        hypervisorStorage.setHypervisor( nameAndGuidToNameAndGuid( dto.getHypervisor() ) );
        hypervisorStorage.setHvManager( nameAndGuidToNameAndGuid( dto.getHvManager() ) );
        hypervisorStorage.setClusters( nameAndGuidListToNameAndGuidSet( dto.getClusters() ) );
        hypervisorStorage.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                dto.getType()
                        ),
                        UnderlyingStorageType.class
                )
        );

        return hypervisorStorage;
    }

    @Override
    public List<HypervisorStorage> toDomains(List<HypervisorStorageListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<HypervisorStorage> list = new ArrayList<HypervisorStorage>(dto.size());
        for ( HypervisorStorageListRecord hypervisorStorageListRecord : dto ) {
            list.add( toDomain( hypervisorStorageListRecord ) );
        }

        return list;
    }

    /**
     * Restore records go through their own helper, which sets no space totals and no manager.
     * Those fields keep HypervisorStorage's defaults.
     */
    @Override
    public List<HypervisorStorage> toRestore(List<HypervisorStorageForRestoreListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<HypervisorStorage> list = new ArrayList<HypervisorStorage>(dto.size());
        for ( HypervisorStorageForRestoreListRecord hypervisorStorageForRestoreListRecord : dto ) {
            list.add( hypervisorStorageForRestoreListRecordToHypervisorStorage( hypervisorStorageForRestoreListRecord ) );
        }

        return list;
    }

    @Override
    public List<HypervisorStorage> toDomainsDetailed(List<HypervisorStorageRecordExtendedDetail> dto) {
        if ( dto == null ) {
            return null;
        }

        List<HypervisorStorage> list = new ArrayList<HypervisorStorage>(dto.size());
        for ( HypervisorStorageRecordExtendedDetail hypervisorStorageRecordExtendedDetail : dto ) {
            list.add( toDomain( hypervisorStorageRecordExtendedDetail ) );
        }

        return list;
    }

    /**
     * Copies uuid, name, space totals, hypervisor, manager, clusters and type into a create
     * request. Guid and storagePoolName are not part of the request.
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
        // The domain cluster set is turned back into a list in the set's iteration order, and each
        // entry is converted by the inherited API helper.
        hypervisorStorageRequest.setClusters( nameAndGuidSetToNameAndGuidList( domain.getClusters() ) );
        // This call uses the same helper pair as the read path, but the target is the request's
        // nested TypeEnum class, not UnderlyingStorageType.
        hypervisorStorageRequest.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                domain.getType()
                        ),
                        HypervisorStorageRequest.TypeEnum.class
                )
        );

        return hypervisorStorageRequest;
    }

    /**
     * Unlike the create request, this sends no uuid, hypervisor or manager. Only name, space
     * totals, clusters and type reach the update.
     */
    @Override
    public HypervisorStorageUpdate toUpdateRequest(HypervisorStorage domain) {
        if ( domain == null ) {
            return null;
        }

        HypervisorStorageUpdate hypervisorStorageUpdate = new HypervisorStorageUpdate();

        hypervisorStorageUpdate.setName( domain.getName() );
        hypervisorStorageUpdate.setTotalUsedSpace( domain.getTotalUsedSpace() );
        hypervisorStorageUpdate.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        hypervisorStorageUpdate.setClusters( nameAndGuidSetToNameAndGuidList( domain.getClusters() ) );
        hypervisorStorageUpdate.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                domain.getType()
                        ),
                        HypervisorStorageUpdate.TypeEnum.class
                )
        );

        return hypervisorStorageUpdate;
    }

    /**
     * Copies guid and name from the client NameAndGuid into a new domain NameAndGuid. Null maps to
     * null.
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

    /**
     * A LinkedHashSet keeps the list order. Elements that are equal under the domain NameAndGuid
     * equals method collapse into one. Null elements become a single null entry, because the
     * element helper returns null for them.
     */
    protected Set<NameAndGuid> nameAndGuidListToNameAndGuidSet(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity is sized so that the default 0.75 load factor is never exceeded while
        // filling the set, with 16 as the floor. For example, 30 elements gives 30/0.75 + 1 = 41,
        // while 6 elements gives 9, which is raised to 16.
        Set<NameAndGuid> set = new LinkedHashSet<NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Restore records carry only guid, name, uuid, storage pool, hypervisor, clusters and type.
     * The parameter's full type name is used as its variable name.
     */
    protected HypervisorStorage hypervisorStorageForRestoreListRecordToHypervisorStorage(HypervisorStorageForRestoreListRecord hypervisorStorageForRestoreListRecord) {
        if ( hypervisorStorageForRestoreListRecord == null ) {
            return null;
        }

        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setGuid( hypervisorStorageForRestoreListRecord.getGuid() );
        hypervisorStorage.setName( hypervisorStorageForRestoreListRecord.getName() );
        hypervisorStorage.setUuid( hypervisorStorageForRestoreListRecord.getUuid() );
        hypervisorStorage.setStoragePoolName( hypervisorStorageForRestoreListRecord.getStoragePoolName() );
        hypervisorStorage.setHypervisor( nameAndGuidToNameAndGuid( hypervisorStorageForRestoreListRecord.getHypervisor() ) );
        hypervisorStorage.setClusters( nameAndGuidListToNameAndGuidSet( hypervisorStorageForRestoreListRecord.getClusters() ) );
        hypervisorStorage.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                hypervisorStorageForRestoreListRecord.getType()
                        ),
                        UnderlyingStorageType.class
                )
        );

        return hypervisorStorage;
    }

    /**
     * Turns a domain set into a client list sized to the set. The order follows the set's
     * iteration, and null maps to null.
     */
    protected List<io.swagger.client.model.NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<io.swagger.client.model.NameAndGuid> list = new ArrayList<io.swagger.client.model.NameAndGuid>(set.size());
        for (NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }
}
