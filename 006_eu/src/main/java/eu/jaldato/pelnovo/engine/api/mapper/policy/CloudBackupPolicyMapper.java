/*
 * Declares conversions of cloud backup policies from both the detailed and the list-record API
 * shapes into CloudBackupPolicy, and from CloudBackupPolicy back to a request.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.CloudBackupPolicy;
import io.swagger.client.model.CloudBackupPolicyDetails;
import io.swagger.client.model.CloudBackupPolicyListRecord;
import io.swagger.client.model.CloudBackupPolicyRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class CloudBackupPolicyMapper extends AbstractMapper {

    /**
     * cloudFeatures is left unset when mapping from the details form. The list-record overload
     * below has no such exclusion.
     */
    @Mapping(target = "cloudFeatures", ignore = true)
    public abstract CloudBackupPolicy toDomain(CloudBackupPolicyDetails policy);

    public abstract List<CloudBackupPolicy> toDomainsDetailed(List<CloudBackupPolicyDetails> policies);

    public abstract CloudBackupPolicy toDomain(CloudBackupPolicyListRecord policy);

    public abstract List<CloudBackupPolicy> toDomains(List<CloudBackupPolicyListRecord> policies);

    /**
     * The request leaves cloudFeatures unset as well.
     */
    @Mapping(target = "cloudFeatures", ignore = true)
    public abstract CloudBackupPolicyRequest toRequest(CloudBackupPolicy policy);
}
