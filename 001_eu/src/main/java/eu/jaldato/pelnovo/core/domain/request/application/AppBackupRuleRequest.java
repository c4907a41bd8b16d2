/*
 * One backup rule within an application policy request, adding the destinations that rule targets
 * to the shared rule fields.
 */
package eu.jaldato.pelnovo.core.domain.request.application;

import eu.jaldato.pelnovo.core.domain.request.RuleRequest;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppBackupRuleRequest extends RuleRequest {
    /**
     * Initialised empty so the set can be iterated without a null check.
     */
    private Set<AppRuleBackupDestinationRequest> ruleBackupDestinations = new HashSet<>();
}
