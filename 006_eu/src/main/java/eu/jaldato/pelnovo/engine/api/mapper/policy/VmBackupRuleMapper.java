/*
 * Declares the conversions between client rule models and the domain VmBackupRule, for MapStruct
 * to implement from the @Mapper annotation, on top of helpers inherited from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmBackupRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VmBackupRuleMapper extends AbstractMapper {

    public abstract VmBackupRuleRequest toRequest(VmBackupRule vmBackupRuleRequest);

    public abstract VmBackupRule toDomain(VmBackupRuleDetails vmBackupRuleList);

    public abstract List<VmBackupRule> toDomains(Collection<VmBackupRuleDetails> vmBackupRuleDetails);

}
