/*
 * MapStruct mapper between VmBackupRule and the client's request and detail models; MapStruct
 * generates the implementing subclass at build time.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmBackupRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VmBackupRuleMapper extends AbstractMapper {

    public abstract VmBackupRuleRequest toRequest(VmBackupRule rule);

    public abstract VmBackupRule toDomain(VmBackupRuleDetails details);

    public abstract List<VmBackupRule> toDomains(Collection<VmBackupRuleDetails> details);

}
