/*
 * Declares the MapStruct mapping from API data center list records to domain DataCenter objects,
 * either one record at a time or as a whole list.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.DataCenter;

import io.swagger.client.model.DataCenterListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class DataCenterMapper extends AbstractMapper {

    public abstract List<DataCenter> toDomains( List<DataCenterListRecord> listRecords );

    public abstract DataCenter toDomain( DataCenterListRecord listRecord );
}
