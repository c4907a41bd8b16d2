/*
 * Declares MapStruct conversions for cloud backup policies. Details and list records become the
 * domain CloudBackupPolicy, singly or as lists. API details map straight into a
 * CloudBackupPolicyRequest without a domain step, and a domain NameAndGuid maps to the API's
 * NameAndGuid.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.CloudBackupPolicyDetails;
import io.swagger.client.model.CloudBackupPolicyListRecord;
import io.swagger.client.model.CloudBackupPolicyRequest;
import io.swagger.client.model.NameAndGuid;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class CloudBackupPolicyMapper extends AbstractMapper {

    public abstract CloudBackupPolicy toDomain(CloudBackupPolicyDetails policy);

    public abstract List<CloudBackupPolicy> toDomainsDetailed(List<CloudBackupPolicyDetails> policies);

    public abstract CloudBackupPolicy toDomain(CloudBackupPolicyListRecord policy);

    public abstract List<CloudBackupPolicy> toDomains(List<CloudBackupPolicyListRecord> policies);

    public abstract List<CloudBackupPolicy> toDomainsPrintable(List<CloudBackupPolicyListRecord> policies);

    public abstract CloudBackupPolicyRequest toRequest(CloudBackupPolicyDetails policy);

    /**
     * Declared so MapStruct can apply it wherever a domain NameAndGuid must become the API type.
     */
    public abstract NameAndGuid toSwaggerNameAndGuid(eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid);
}
