/*
 * Declares MapStruct conversions between app backup rules and the API model. Details become domain
 * rules, one at a time or as a list, and domain rules become requests.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppBackupRuleMapper extends AbstractMapper {

    public abstract AppBackupRule toDomain(AppBackupRuleDetails rule);

    public abstract List<AppBackupRule> toDomains(Collection<AppBackupRuleDetails> rules);

    public abstract AppBackupRuleRequest toRequest(AppBackupRule rule);
}
