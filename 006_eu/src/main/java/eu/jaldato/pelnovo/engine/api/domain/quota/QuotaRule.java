/*
 * Binds a named, typed quota rule and its active flag to the QuotaConfig holding its limits.
 */
package eu.jaldato.pelnovo.engine.api.domain.quota;

import eu.jaldato.pelnovo.engine.api.enums.QuotaRuleName;
import eu.jaldato.pelnovo.engine.api.enums.QuotaRuleType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QuotaRule {

    @Getter @Setter
    private QuotaRuleName ruleName;

    @Getter @Setter
    private QuotaRuleType type;

    @Getter @Setter
    private boolean active;

    @Getter @Setter
    private QuotaConfig quotaConfig = new QuotaConfig();
}
