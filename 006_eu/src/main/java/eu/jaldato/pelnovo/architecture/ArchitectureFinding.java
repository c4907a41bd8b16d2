/*
 * Holds one finding produced by a requirement, with an optional method, its production and test
 * callers, and coverage details; two short constructors fill the rarely used fields for plain
 * condition violations.
 */
package eu.jaldato.pelnovo.architecture;

import java.util.List;
import java.util.Objects;

/** An architecture finding attributed to one requirement and rule. */
public record ArchitectureFinding(
        String ruleId,
        String requirementId,
        ArchitectureFinding.Kind kind,
        String message,
        RuleMode mode,
        String method,
        List<String> productionCallers,
        List<String> testCallers,
        ArchitectureFinding.Coverage coverage) {

    /**
     * Five fields must be non-null; method and coverage may be null, while both caller lists must
     * be present because they are streamed, then deduplicated and sorted.
     */
    public ArchitectureFinding {
        Objects.requireNonNull(ruleId, "ruleId");
        Objects.requireNonNull(requirementId, "requirementId");
        Objects.requireNonNull(kind, "kind");
        Objects.requireNonNull(message, "message");
        Objects.requireNonNull(mode, "mode");
        productionCallers = productionCallers.stream()
                .distinct()
                .sorted()
                .toList();
        testCallers = testCallers.stream()
                .distinct()
                .sorted()
                .toList();
    }

    public ArchitectureFinding(
            String requirementId,
            Kind kind,
            String message,
            RuleMode mode) {
        // Uses the requirement id as the rule id, which report then shows as a single id.
        this(requirementId, requirementId, kind, message, mode);
    }

    public ArchitectureFinding(
            String ruleId,
            String requirementId,
            Kind kind,
            String message,
            RuleMode mode) {
        this(ruleId, requirementId, kind, message, mode, null, List.of(), List.of(), null);
    }

    /** Whether analysis coverage was complete, with the reasons if it was not. */
    public record Coverage(boolean complete, List<String> reasons) {

        /**
         * complete must equal reasons being empty: Coverage(true, []) and Coverage(false,
         * [reason]) pass, Coverage(true, [reason]) throws.
         */
        public Coverage {
            reasons = reasons.stream()
                    .distinct()
                    .sorted()
                    .toList();
            if (complete != reasons.isEmpty()) {
                throw new IllegalArgumentException(
                        "Coverage completeness must match its reasons");
            }
        }
    }

    public enum Kind {
        VIOLATION,
        INCONCLUSIVE
    }

    /**
     * Blocking depends only on mode, so an enforcing INCONCLUSIVE finding also blocks.
     */
    public boolean isBlocking() {
        return mode == RuleMode.ENFORCING;
    }
}
