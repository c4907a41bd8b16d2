/*
 * MapStruct mapper between AppCmdExecConfig and its API models: detail and list records map into
 * the domain singly or as collections, and toRequest maps a domain object out to an API request.
 * MapStruct implements these abstract methods and can use the inherited AbstractMapper helpers.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;

import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppCmdExecConfigRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppCmdExecConfigMapper extends AbstractMapper {
    public abstract AppCmdExecConfig toDomain(AppCmdExecConfigDetails appCmdExecConfigDetails);

    public abstract AppCmdExecConfig toDomain(AppCmdExecConfigListRecord appCmdExecConfigListRecord);

    public abstract List<AppCmdExecConfig> toDomains(Collection<AppCmdExecConfigListRecord> appCmdExecConfigListRecords);

    public abstract List<AppCmdExecConfig> toDomainsDetailed(Collection<AppCmdExecConfigDetails> appCmdExecConfigDetails);

    public abstract AppCmdExecConfigRequest toRequest(AppCmdExecConfig appCmdExecConfig);
}
