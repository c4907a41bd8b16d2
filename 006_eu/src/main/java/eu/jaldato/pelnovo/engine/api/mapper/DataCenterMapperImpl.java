package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.DataCenterListRecord;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class DataCenterMapperImpl extends DataCenterMapper {

    /**
     * Builds a BackupRule that holds the pair itself plus copies of its name and guid; null gives
     * null.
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

    @Override
    public List<StringDTO> toStringDTOs(List<String> sList) {
        if ( sList == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<>( sList.size() );
        for ( String string : sList ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public List<DataCenter> toDomains(List<DataCenterListRecord> records) {
        if ( records == null ) {
            return null;
        }

        List<DataCenter> list = new ArrayList<>( records.size() );
        for ( DataCenterListRecord dataCenterListRecord : records ) {
            list.add( toDomain( dataCenterListRecord ) );
        }

        return list;
    }

    @Override
    public DataCenter toDomain(DataCenterListRecord record) {
        if ( record == null ) {
            return null;
        }

        DataCenter dataCenter = new DataCenter();

        dataCenter.setGuid( record.getGuid() );
        dataCenter.setUuid( record.getUuid() );
        dataCenter.setName( record.getName() );
        // hvManager is converted by the inherited mapAPINameAndGuidToNameAndGuid rather than
        // copied directly.
        dataCenter.setHvManager( mapAPINameAndGuidToNameAndGuid( record.getHvManager() ) );

        return dataCenter;
    }
}
