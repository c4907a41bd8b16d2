/*
 * Collects the findings for one root package in a fixed order and derives query flags, a text
 * report and an assertion from them; throwOnViolation fails only on blocking findings.
 */
package eu.jaldato.pelnovo.architecture;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/** Architecture findings for one root package. */
public record ArchitectureResult(String rootPackage, List<ArchitectureFinding> findings) {

    /**
     * Sorting by message, then requirement id, rule id, kind and mode in enum declaration order
     * keeps report output stable however the findings arrived.
     */
    public ArchitectureResult {
        Objects.requireNonNull(rootPackage, "rootPackage");
        findings = findings.stream()
                .sorted(Comparator.comparing(ArchitectureFinding::message)
                        .thenComparing(ArchitectureFinding::requirementId)
                        .thenComparing(ArchitectureFinding::ruleId)
                        .thenComparing(ArchitectureFinding::kind)
                        .thenComparing(ArchitectureFinding::mode))
                .toList();
    }

    /**
     * Returns only the messages, so advisory violations are included and the ids are dropped.
     */
    public List<String> violations() {
        return findings.stream()
                .filter(finding -> finding.kind() == ArchitectureFinding.Kind.VIOLATION)
                .map(ArchitectureFinding::message)
                .toList();
    }

    public boolean hasViolations() {
        return findings.stream()
                .anyMatch(finding -> finding.kind() == ArchitectureFinding.Kind.VIOLATION);
    }

    public boolean hasInconclusive() {
        return findings.stream()
                .anyMatch(finding -> finding.kind() == ArchitectureFinding.Kind.INCONCLUSIVE);
    }

    public boolean hasBlockingFindings() {
        return findings.stream().anyMatch(ArchitectureFinding::isBlocking);
    }

    /**
     * Each line reads like [ENFORCING VIOLATION req] message, or [ADVISORY INCONCLUSIVE req rule]
     * message when the rule id differs from the requirement id.
     */
    public String report() {
        return findings.isEmpty()
                ? "No architecture findings in " + rootPackage + "."
                : "Architecture findings in " + rootPackage + ":\n"
                        + String.join("\n", findings.stream()
                                .map(finding ->
                                        "[" + finding.mode()
                                                + " " + finding.kind()
                                                + " " + finding.requirementId()
                                                + (finding.ruleId().equals(finding.requirementId())
                                                        ? ""
                                                        : " " + finding.ruleId())
                                                + "] " + finding.message())
                                .toList());
    }

    /**
     * Advisory findings never throw, not even violations; an enforcing finding of either kind
     * raises an AssertionError carrying the full report.
     */
    public void throwOnViolation() {
        if (hasBlockingFindings()) {
            throw new AssertionError(report());
        }
    }
}
