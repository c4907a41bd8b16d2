/*
 * Evaluates one ArchUnit class condition over the selected classes and turns each failure detail
 * into a VIOLATION finding tagged with the rule id, this requirement's id and the given mode.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.EvaluationResult;
import com.tngtech.archunit.lang.syntax.ArchRuleDefinition;

import java.util.List;

/** Bridges one ArchUnit condition into a requirement. */
record ArchUnitRequirement(String id, ArchCondition<JavaClass> condition)
        implements Requirement {

    @Override
    public List<ArchitectureFinding> evaluate(
            JavaClasses selectedClasses,
            AnalysisInput input,
            String ruleId,
            RuleMode mode) {
        // allowEmptyShould(true) lets an empty selection pass with no findings instead of failing.
        EvaluationResult result = ArchRuleDefinition.classes()
                .should(condition)
                .allowEmptyShould(true)
                .evaluate(selectedClasses);
        return result.getFailureReport().getDetails().stream()
                .map(message -> new ArchitectureFinding(
                        ruleId,
                        id,
                        ArchitectureFinding.Kind.VIOLATION,
                        message,
                        mode))
                .toList();
    }
}
