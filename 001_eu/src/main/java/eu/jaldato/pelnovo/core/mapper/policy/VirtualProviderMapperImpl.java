/*
 * Converts virtual provider records from the generated client into domain VirtualProviderRecord
 * objects. Plain values are copied across as they are. The provider type and each possible action
 * are converted in two steps: first into the enum-and-description form, then into the domain enum,
 * using helpers inherited from VirtualProviderMapper. The list method calls the single-record
 * method for each element, so both follow the same null rules.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.VirtualProviderRecord;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.VirtualProviderType;

import io.swagger.client.model.VirtualProviderListRecord;

import java.util.ArrayList;
import java.util.List;

public class VirtualProviderMapperImpl extends VirtualProviderMapper {

    @Override
    public VirtualProviderRecord toDomain( VirtualProviderListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        VirtualProviderRecord virtualProviderRecord = new VirtualProviderRecord();

        virtualProviderRecord.setGuid( dto.getGuid() );
        virtualProviderRecord.setName( dto.getName() );
        // The client enum is not assigned directly. It is wrapped by mapEnumToEnumAndDescription
        // and then resolved against VirtualProviderType.class, so the domain type comes from that
        // lookup.
        virtualProviderRecord.setProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getProviderType() ), VirtualProviderType.class ) );
        virtualProviderRecord.setPossibleActions( possibleActionsEnumListToRbacInstanceActionList( dto.getPossibleActions() ) );
        virtualProviderRecord.setVersion( dto.getVersion() );
        virtualProviderRecord.setType( dto.getType() );
        virtualProviderRecord.setNodeConfig( dto.getNodeConfig() );
        virtualProviderRecord.setLastInventorySyncDate( dto.getLastInventorySyncDate() );
        virtualProviderRecord.setLastSuccessfulInventorySyncDate( dto.getLastSuccessfulInventorySyncDate() );
        virtualProviderRecord.setVmCount( dto.getVmCount() );
        // For these three optional values, a null from the DTO skips the setter, so the record
        // keeps the value it had after construction.
        if ( dto.isLicenseCovered() != null ) {
            virtualProviderRecord.setLicenseCovered( dto.isLicenseCovered() );
        }
        if ( dto.getNumberOfCoveredLicenses() != null ) {
            virtualProviderRecord.setNumberOfCoveredLicenses( dto.getNumberOfCoveredLicenses() );
        }
        if ( dto.getMaxLicensesToCover() != null ) {
            virtualProviderRecord.setMaxLicensesToCover( dto.getMaxLicensesToCover() );
        }

        return virtualProviderRecord;
    }

    @Override
    public List<VirtualProviderRecord> toDomainsDetailed( List<VirtualProviderListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<VirtualProviderRecord> list = new ArrayList<>( dto.size() );
        for ( VirtualProviderListRecord virtualProviderListRecord : dto ) {
            list.add( toDomain(virtualProviderListRecord) );
        }

        return list;
    }

    /**
     * A null action list gives null, not an empty list. Otherwise each client action becomes one
     * RbacInstanceAction through the same two-step conversion used for the provider type, so a
     * list of three actions gives three entries in the same order.
     */
    protected List<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionList(List<VirtualProviderListRecord.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<RbacInstanceAction> list1 = new ArrayList<>( list.size() );
        for ( VirtualProviderListRecord.PossibleActionsEnum possibleActionsEnum : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return list1;
    }
}
