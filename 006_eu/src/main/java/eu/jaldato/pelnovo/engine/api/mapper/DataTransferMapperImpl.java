/*
 * Builds swagger client objects from engine values: a data-transfer rate request from raw
 * counters, a BackupRule from a NameAndGuid, and StringDTO lists from strings. The timestamp and
 * the operation type are not copied directly but pass through conversion helpers inherited from
 * the superclass.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.DataTransferRateRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DataTransferMapperImpl extends DataTransferMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The same NameAndGuid instance is passed to the rule, and its name and guid are also
        // copied into the rule's own fields.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // Null input gives null and empty input gives an empty list; elements keep their order and
        // each one goes through toStringDTO.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public DataTransferRateRequest toRequest(Long bytesIn, Long bytesOut, Long transferSpeed, Timestamp creationTime, DataTransferRateOperationType operationType, boolean overridePreviousRateIfNeeded) {
        // The boolean flag plays no part in this check, so a call with five nulls and true returns
        // null and the override flag is lost.
        if ( bytesIn == null && bytesOut == null && transferSpeed == null && creationTime == null && operationType == null ) {
            return null;
        }

        DataTransferRateRequest dataTransferRateRequest = new DataTransferRateRequest();

        dataTransferRateRequest.setBytesIn( bytesIn );
        dataTransferRateRequest.setBytesOut( bytesOut );
        dataTransferRateRequest.setTransferSpeed( transferSpeed );
        dataTransferRateRequest.setCreationTime( mapDateToOffsetDateTime( creationTime ) );
        // The engine enum reaches the request's OperationTypeEnum in two steps: first
        // mapEnumToEnumAndDescription, then mapEnumAndDescriptionToEnum, which is given the target
        // class.
        dataTransferRateRequest.setOperationType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( operationType), DataTransferRateRequest.OperationTypeEnum.class ) );
        dataTransferRateRequest.setOverridePreviousRateIfNeeded( overridePreviousRateIfNeeded );

        return dataTransferRateRequest;
    }
}
