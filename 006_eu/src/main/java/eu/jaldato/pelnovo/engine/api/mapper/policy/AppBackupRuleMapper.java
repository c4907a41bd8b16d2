/*
 * Declares the conversions for application backup rules. API details become AppBackupRule domain
 * objects, either one at a time or for a whole collection, and a domain rule becomes an
 * AppBackupRuleRequest. AppBackupRuleMapperImpl supplies the method bodies and uses the
 * AbstractMapper helpers.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.AppBackupRuleDetails;
import io.swagger.client.model.AppBackupRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AppBackupRuleMapper extends AbstractMapper {

    public abstract AppBackupRule toDomain(AppBackupRuleDetails appBackupRuleDetails);

    public abstract List<AppBackupRule> toDomains(Collection<AppBackupRuleDetails> appBackupRuleDetails);

    public abstract AppBackupRuleRequest toRequest(AppBackupRule appBackupRuleRequest);
}
