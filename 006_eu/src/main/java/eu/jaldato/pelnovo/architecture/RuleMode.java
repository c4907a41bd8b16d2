package eu.jaldato.pelnovo.architecture;

/** Declares whether the findings of a rule are blocking. */
public enum RuleMode {
    /**
     * ENFORCING findings are blocking; ADVISORY findings are reported only.
     */
    ENFORCING,
    ADVISORY
}
