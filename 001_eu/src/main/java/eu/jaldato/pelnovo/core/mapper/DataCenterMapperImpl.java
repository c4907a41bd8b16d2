package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.DataCenterListRecord;

import java.util.ArrayList;
import java.util.List;

public class DataCenterMapperImpl extends DataCenterMapper {

    @Override
    public List<DataCenter> toDomains(List<DataCenterListRecord> listRecords) {
        if ( listRecords == null ) {
            return null;
        }

        List<DataCenter> list = new ArrayList<DataCenter>( listRecords.size() );
        for ( DataCenterListRecord dataCenterListRecord : listRecords ) {
            list.add( toDomain( dataCenterListRecord ) );
        }

        return list;
    }

    @Override
    public DataCenter toDomain(DataCenterListRecord listRecord) {
        if ( listRecord == null ) {
            return null;
        }

        DataCenter dataCenter = new DataCenter();

        dataCenter.setGuid( listRecord.getGuid() );
        dataCenter.setUuid( listRecord.getUuid() );
        dataCenter.setName( listRecord.getName() );
        dataCenter.setHvManager( nameAndGuidToNameAndGuid( listRecord.getHvManager() ) );

        return dataCenter;
    }

    /**
     * Copies guid and name from the API NameAndGuid into the domain NameAndGuid of the same shape.
     * Null gives null, so a missing hypervisor manager stays missing on the DataCenter.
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
