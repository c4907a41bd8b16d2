/*
 * Declares, for MapStruct, the two-way conversion between the API client's schedule types and the
 * domain Schedule and ScheduleInterval. The detailed record and the list record of a schedule both
 * map to Schedule, while requests are built from the domain side; shared enum and list helpers
 * come from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.ScheduleInterval;

import io.swagger.client.model.ScheduleDetails;
import io.swagger.client.model.ScheduleIntervalDetails;
import io.swagger.client.model.ScheduleIntervalRequest;
import io.swagger.client.model.ScheduleListRecord;
import io.swagger.client.model.ScheduleRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class ScheduleMapper extends AbstractMapper {

    public abstract Schedule toDomain(ScheduleDetails dto);
    public abstract Schedule toDomain(ScheduleListRecord dto);
    public abstract List<Schedule> toDomains(List<ScheduleListRecord> dto);
    public abstract ScheduleRequest toRequest(Schedule domain);
    public abstract ScheduleIntervalRequest toRequest(ScheduleInterval interval);
    public abstract ScheduleInterval toDomain(ScheduleIntervalDetails dto);

}
