package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.core.domain.JavaClasses;

import java.util.List;

/** A requirement evaluated against the selected classes. */
interface Requirement {

    String id();

    /**
     * Returns findings attributed to the given rule id and mode. An empty list means no findings.
     */
    List<ArchitectureFinding> evaluate(
            JavaClasses classes,
            AnalysisInput input,
            String ruleId,
            RuleMode mode);
}
