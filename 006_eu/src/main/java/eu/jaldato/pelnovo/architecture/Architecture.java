package eu.jaldato.pelnovo.architecture;

import java.lang.annotation.Annotation;

/** Entry point for building and evaluating architecture statements. */
public final class Architecture {

    /**
     * Holds only static entry points and nested scope types; never instantiated.
     */
    private Architecture() {}

    /**
     * All later package and type selections are made inside this root package.
     */
    public static ModuleScope module(String rootPackage) {
        return RulePlan.module(rootPackage);
    }

    /** Scope of one analyzed module. */
    public interface ModuleScope {

        DddScope ddd();
    }

    /** Selects a package for DDD rules. */
    public interface DddScope {

        PackageScope inPackage(String packageName);
    }

    /** Navigates the package tree after {@code ddd()} or another relative package selection. */
    public interface PackageScope {

        /**
         * Selects a subpackage relative to the current package, so calls can be chained to go
         * deeper.
         */
        PackageScope inPackage(String packageName);

        TypeScope aggregateRoots();

        TypeScope entities();

        TypeScope valueObjects();

        TypeScope domainEvents();

        TypeScope domainServices();

        TypeScope domainProbes();

        TypeScope repositories();

        /**
         * Selects the classes in the current package without a DDD role filter.
         */
        TypeScope types();
    }

    /** Restricts and states requirements for the classes in the selected package scope. */
    public interface TypeScope extends PackageScope {

        /** Restricts the current selection to records. */
        TypeScope thatAreRecords();

        TypeScope allowEmptySelection();

        TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotation);

        TypeScope mustHaveDddAnnotation();

        TypeScope mustHaveExactlyOneIdentity();

        TypeScope mustHaveAtMostOneIdentity();

        TypeScope mustHaveOnlyFinalInstanceFields();

        TypeScope mustBeFinal();

        TypeScope mustBeRecords();

        TypeScope mustBeInterfaces();

        /**
         * Same requirement as the one-argument form, with the given mode attached to its findings.
         */
        TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotation, RuleMode mode);

        /**
         * Same requirement as mustHaveDddAnnotation(), with the given mode attached to its
         * findings.
         */
        TypeScope mustHaveDddAnnotation(RuleMode mode);

        TypeScope mustHaveExactlyOneIdentity(RuleMode mode);

        TypeScope mustHaveAtMostOneIdentity(RuleMode mode);

        TypeScope mustHaveOnlyFinalInstanceFields(RuleMode mode);

        TypeScope mustBeFinal(RuleMode mode);

        TypeScope mustBeRecords(RuleMode mode);

        TypeScope mustBeInterfaces(RuleMode mode);

        TypeScope mustNotHaveMethodsUsedOnlyByTests();

        TypeScope mustNotHaveMethodsUsedOnlyByTests(RuleMode mode);

        /**
         * Sets the identifier used for the requirement being declared.
         */
        TypeScope identifiedBy(String identifier);

        /**
         * Returns the findings for the module root package; use throwOnViolation to fail on
         * blocking ones.
         */
        ArchitectureResult evaluate();
    }
}
