/*
 * Declares conversions from the client's AppCmdExecConfig details and list records to the
 * AppCmdExecConfig domain object, and from the domain back to a request. @Mapper marks the class
 * for MapStruct to implement. The list variants accept any Collection and return a List.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;

import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppCmdExecConfigRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppCmdExecConfigMapper extends AbstractMapper {
    public abstract AppCmdExecConfig toDomain(final AppCmdExecConfigDetails dto);
    public abstract AppCmdExecConfig toDomain(final AppCmdExecConfigListRecord dto);
    public abstract List<AppCmdExecConfig> toDomains(final Collection<AppCmdExecConfigListRecord> dto);
    public abstract List<AppCmdExecConfig> toDomainsDetailed(final Collection<AppCmdExecConfigDetails> dto);

    public abstract AppCmdExecConfigRequest toRequest(final AppCmdExecConfig domain);
}
