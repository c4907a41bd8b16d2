/*
 * Ties a rule name and type to an active flag and a QuotaConfig holding its limits; a Quota keeps
 * a list of these rules.
 */
package eu.jaldato.pelnovo.core.domain.quota;

import eu.jaldato.pelnovo.core.enums.QuotaRuleName;
import eu.jaldato.pelnovo.core.enums.QuotaRuleType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class QuotaRule {

    private QuotaRuleName ruleName;

    private QuotaRuleType type;

    private boolean active;

    /**
     * The no-argument constructor gives each rule its own default config instead of null.
     */
    private QuotaConfig quotaConfig = new QuotaConfig();

}
