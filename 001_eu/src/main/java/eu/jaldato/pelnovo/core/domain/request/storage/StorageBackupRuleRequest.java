/*
 * One backup rule in a storage policy request, adding its target destinations to the shared rule
 * fields.
 */
package eu.jaldato.pelnovo.core.domain.request.storage;

import eu.jaldato.pelnovo.core.domain.request.RuleRequest;

import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotEmpty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorageBackupRuleRequest extends RuleRequest {
    @NotEmpty
    private Set<StorageRuleBackupDestinationRequest> ruleBackupDestinations = new HashSet<>();
}
