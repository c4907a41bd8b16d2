/*
 * Builds an immutable architecture rule plan through a fluent chain and evaluates it against
 * imported classes. Most chain steps return a new RulePlan holding a list of selections, where a
 * selection is a package-and-type predicate plus the requirements attached to it. Filter and
 * requirement calls act on the last selection only. A chain starts at module, picks types with
 * types() or an annotation selector, optionally narrows them, then adds requirements and optional
 * rule ids. Evaluation validates the plan, restricts the classes to the root package tree, and
 * collects the findings each requirement reports for its selection.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.core.importer.ClassFileImporter;
import com.tngtech.archunit.core.importer.ImportOption;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.conditions.ArchConditions;

import eu.jaldato.pelnovo.architecture.ddd.annotation.AggregateRoot;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainEvent;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainProbe;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainService;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Entity;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Repository;
import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/** Immutable fluent DSL implementation backed by local requirements and ArchUnit assertions. */
final class RulePlan implements Architecture.ModuleScope, Architecture.DddScope, Architecture.TypeScope {
    /**
     * Accepts dotted Java identifiers such as "eu.jaldato.pelnovo". It rejects an empty string,
     * a leading or trailing dot, and a double dot such as "eu..x".
     */
    private static final String IDENTITY_PATTERN = "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*"
            + "(\\.\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)*";

    /**
     * Dotted root package checked by module; it bounds class import and the module filter during
     * evaluation, and prefixes each default rule id.
     */
    private final String rootPackage;
    /**
     * Package pattern passed to ArchUnit's resideInAPackage, ".." by default so every package
     * matches; it is captured into a selection's predicate when the selection is made, so a later
     * change does not alter earlier selections.
     */
    private final String packagePattern;
    /**
     * Selections in the order they were made; filters and requirements only ever replace the last
     * one.
     */
    private final List<Selection> selections;

    private RulePlan(String rootPackage, String packagePattern, List<Selection> selections) {
        this.rootPackage = rootPackage;
        this.packagePattern = packagePattern;
        // Copied so each derived plan holds its own unmodifiable list and never shares it with the
        // plan it came from.
        this.selections = List.copyOf(selections);
    }

    static Architecture.ModuleScope module(String rootPackage) {
        Objects.requireNonNull(rootPackage, "rootPackage");
        if (!rootPackage.matches(IDENTITY_PATTERN))
            throw new IllegalArgumentException("Expected a Java root package: " + rootPackage);
        // A fresh module has no selections, so filters and requirements fail with
        // IllegalStateException until a type selector is called.
        return new RulePlan(rootPackage, "..", List.of());
    }

    @Override
    public Architecture.DddScope ddd() { return this; }

    @Override
    public Architecture.PackageScope inPackage(String pattern) {
        JavaClass.Predicates.resideInAPackage(Objects.requireNonNull(pattern, "packagePattern"));
        // Existing selections are kept as they are; the new pattern applies only to selections
        // made after this call.
        return new RulePlan(rootPackage, pattern, selections);
    }

    @Override
    public Architecture.TypeScope aggregateRoots() {
        return annotatedTypes(AggregateRoot.class);
    }

    @Override
    public Architecture.TypeScope entities() {
        return annotatedTypes(Entity.class);
    }

    @Override
    public Architecture.TypeScope valueObjects() {
        return annotatedTypes(ValueObject.class);
    }

    @Override
    public Architecture.TypeScope domainEvents() {
        return annotatedTypes(DomainEvent.class);
    }

    @Override
    public Architecture.TypeScope domainServices() {
        return annotatedTypes(DomainService.class);
    }

    @Override
    public Architecture.TypeScope domainProbes() {
        return annotatedTypes(DomainProbe.class);
    }

    @Override
    public Architecture.TypeScope repositories() {
        return annotatedTypes(Repository.class);
    }

    @Override
    public Architecture.TypeScope types() {
        // Selects every type under the current package pattern; alwaysTrue leaves the package
        // predicate as the only filter.
        return select(DescribedPredicate.alwaysTrue());
    }

    private Architecture.TypeScope annotatedTypes(Class<? extends Annotation> annotation) {
        // The description, such as "annotated with @Entity", becomes part of the combined
        // predicate's description quoted in the empty-selection finding.
        return select(DescribedPredicate.describe("annotated with @" + annotation.getSimpleName(),
                type -> type.isAnnotatedWith(annotation)));
    }

    private RulePlan select(DescribedPredicate<JavaClass> predicate) {
        var next = new ArrayList<>(selections);
        // Each selector call appends a new selection rather than replacing one, so a plan can
        // check several type groups; allowEmpty starts false.
        next.add(new Selection(JavaClass.Predicates.resideInAPackage(packagePattern).and(predicate), false, List.of()));
        return new RulePlan(rootPackage, packagePattern, next);
    }

    private Selection current() {
        if (selections.isEmpty())
            throw new IllegalStateException("Select types before configuring requirements");
        return selections.get(selections.size() - 1);
    }

    private RulePlan replaceCurrent(Selection selection) {
        var next = new ArrayList<>(selections);
        // Replaces the last selection by position; every caller has already passed current(), so
        // the list is not empty here.
        next.set(next.size() - 1, selection);
        return new RulePlan(rootPackage, packagePattern, next);
    }

    @Override
    public Architecture.TypeScope thatAreRecords() {
        var selection = current();
        // A record filter added after a requirement would change the types that requirement
        // checks, so filters are only accepted before the first requirement.
        if (!selection.requirements().isEmpty())
            throw new IllegalStateException("Filters must precede the first requirement");
        return replaceCurrent(new Selection(selection.predicate().and(JavaClass.Predicates.RECORDS),
                selection.allowEmpty(), selection.requirements()));
    }

    @Override
    public Architecture.TypeScope allowEmptySelection() {
        var selection = current();
        // Unlike thatAreRecords this may follow requirements, since it only changes how an empty
        // selection is reported.
        return replaceCurrent(new Selection(selection.predicate(), true, selection.requirements()));
    }

    private RulePlan require(String id, ArchCondition<JavaClass> condition, RuleMode mode) {
        return require(new ArchUnitRequirement(id, condition), mode);
    }

    private RulePlan require(Requirement requirement, RuleMode mode) {
        Objects.requireNonNull(mode, "mode");
        var selection = current();
        var requirements = new ArrayList<>(selection.requirements());
        // The ordinal counts requirements across all selections, so default ids stay distinct
        // within a plan; for root "eu.x" with two requirements already configured, a new
        // final-type requirement gets "eu.x:final-type:3".
        int ordinal = selections.stream().mapToInt(item -> item.requirements().size()).sum() + 1;
        var configured = new ConfiguredRequirement(requirement, mode,
                rootPackage + ":" + requirement.id() + ":" + ordinal);
        requirements.add(configured);
        return replaceCurrent(new Selection(selection.predicate(), selection.allowEmpty(), requirements));
    }

    @Override
    public Architecture.TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotationType) {
        return mustBeAnnotatedWith(annotationType, RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustHaveDddAnnotation() {
        return mustHaveDddAnnotation(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustHaveExactlyOneIdentity() {
        return mustHaveExactlyOneIdentity(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustHaveAtMostOneIdentity() {
        return mustHaveAtMostOneIdentity(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustHaveOnlyFinalInstanceFields() {
        return mustHaveOnlyFinalInstanceFields(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustBeFinal() {
        return mustBeFinal(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustBeRecords() {
        return mustBeRecords(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustBeInterfaces() {
        return mustBeInterfaces(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotationType, RuleMode mode) {
        Objects.requireNonNull(annotationType, "annotationType");
        // The fully qualified annotation name keeps the ids of requirements for different
        // annotations apart.
        return require("annotated-with:" + annotationType.getName(), ArchConditions.beAnnotatedWith(annotationType), mode);
    }

    @Override
    public Architecture.TypeScope mustHaveDddAnnotation(RuleMode mode) {
        return require("ddd-annotation", DddConditions.haveDddAnnotation(), mode);
    }

    @Override
    public Architecture.TypeScope mustHaveExactlyOneIdentity(RuleMode mode) {
        return require("exactly-one-identity", DddConditions.haveExactlyOneIdentity(), mode);
    }

    @Override
    public Architecture.TypeScope mustHaveAtMostOneIdentity(RuleMode mode) {
        return require("at-most-one-identity", DddConditions.haveAtMostOneIdentity(), mode);
    }

    @Override
    public Architecture.TypeScope mustHaveOnlyFinalInstanceFields(RuleMode mode) {
        return require("final-instance-fields", DddConditions.haveOnlyFinalInstanceFields(), mode);
    }

    @Override
    public Architecture.TypeScope mustBeFinal(RuleMode mode) {
        return require("final-type", ArchConditions.beFinal(), mode);
    }

    @Override
    public Architecture.TypeScope mustBeRecords(RuleMode mode) {
        return require("record-type", ArchConditions.beRecords(), mode);
    }

    @Override
    public Architecture.TypeScope mustBeInterfaces(RuleMode mode) {
        return require("interface-type", ArchConditions.beInterfaces(), mode);
    }

    @Override
    public Architecture.TypeScope mustNotHaveMethodsUsedOnlyByTests() {
        return mustNotHaveMethodsUsedOnlyByTests(RuleMode.ENFORCING);
    }

    @Override
    public Architecture.TypeScope mustNotHaveMethodsUsedOnlyByTests(RuleMode mode) {
        // A new requirement object per call; its presence anywhere in the plan also switches
        // evaluate() to classpath-directory import.
        return require(new TestOnlyMethodsRequirement(), mode);
    }

    @Override
    public Architecture.TypeScope identifiedBy(String ruleId) {
        Objects.requireNonNull(ruleId, "ruleId");
        if (ruleId.isBlank())
            throw new IllegalArgumentException("ruleId must not be blank");
        var selection = current();
        var requirements = new ArrayList<>(selection.requirements());
        if (requirements.isEmpty())
            throw new IllegalStateException("Add a requirement before assigning its ruleId");
        int last = requirements.size() - 1;
        var previous = requirements.get(last);
        // Only the most recent requirement of the last selection is renamed; uniqueness is checked
        // later in validate, not here.
        requirements.set(last, new ConfiguredRequirement(previous.requirement(), previous.mode(), ruleId));
        return replaceCurrent(new Selection(selection.predicate(), selection.allowEmpty(), requirements));
    }

    private void validate() {
        var identifiers = new HashSet<String>();
        for (var selection : selections) {
            for (var requirement : selection.requirements()) {
                // Rule ids must be unique across the whole plan, including ids set through
                // identifiedBy; the first repeated id is reported.
                if (!identifiers.add(requirement.ruleId()))
                    throw new IllegalArgumentException("Duplicate ruleId: " + requirement.ruleId());
            }
        }
        // An empty plan or a selection without requirements is rejected, because evaluation would
        // loop over nothing and return no findings for it.
        if (selections.isEmpty() || selections.stream().anyMatch(selection -> selection.requirements().isEmpty()))
            throw new IllegalStateException("Every type selection must have at least one requirement");
    }

    /**
     * Imports production classes from the configured package tree, or the classpath directories
     * including tests when a test-only-methods requirement is configured.
     */
    @Override
    public ArchitectureResult evaluate() {
        validate();
        // Test-only analysis needs test classes as callers, so a single such requirement changes
        // the import source for the whole plan.
        if (selections.stream().flatMap(selection -> selection.requirements().stream())
                .anyMatch(configured -> configured.requirement() instanceof TestOnlyMethodsRequirement)) {
            // The filter accepts a type when any selection carrying a test-only requirement
            // matches it.
            return evaluate(AnalysisInput.classpathDirectories(rootPackage, type -> selections.stream()
                    .filter(selection -> selection.requirements().stream()
                            .anyMatch(configured -> configured.requirement() instanceof TestOnlyMethodsRequirement))
                    .anyMatch(selection -> selection.predicate().test(type))));
        }
        // Without test-only requirements, only production classes under the root package are
        // imported.
        return evaluate(new ClassFileImporter()
                .withImportOption(ImportOption.Predefined.DO_NOT_INCLUDE_TESTS)
                .importPackages(rootPackage));
    }

    /** Evaluates caller-imported production classes. */
    ArchitectureResult evaluate(JavaClasses importedClasses) {
        // Caller-supplied classes go through the same validation and module filter as classes
        // imported by evaluate().
        return evaluate(AnalysisInput.production(Objects.requireNonNull(importedClasses, "importedClasses")));
    }

    private ArchitectureResult evaluate(AnalysisInput input) {
        // Validated again because the package-private overload reaches this method without passing
        // through evaluate().
        validate();
        // Matches the root package or a prefix followed by a dot, so root "eu.x" keeps
        // "eu.x.order" but drops "eu.xy".
        var moduleClasses = input.productionClasses().that(DescribedPredicate.describe("within module " + rootPackage,
                type -> type.getPackageName().equals(rootPackage)
                        || type.getPackageName().startsWith(rootPackage + ".")));
        var findings = new ArrayList<ArchitectureFinding>();
        for (var selection : selections) {
            var selectedClasses = moduleClasses.that(selection.predicate());
            for (var configured : selection.requirements()) {
                var requirement = configured.requirement();
                // An empty selection yields one INCONCLUSIVE finding per requirement unless
                // allowEmptySelection was called; only test-only requirements get an incomplete
                // coverage record with it.
                if (selectedClasses.isEmpty() && !selection.allowEmpty()) {
                    findings.add(new ArchitectureFinding(
                            configured.ruleId(), requirement.id(), ArchitectureFinding.Kind.INCONCLUSIVE,
                            "Selection '" + selection.predicate().getDescription() + "' failed to check any classes.",
                            configured.mode(), null, List.of(), List.of(),
                            requirement instanceof TestOnlyMethodsRequirement
                                    ? new ArchitectureFinding.Coverage(false, List.of("Empty selection")) : null));
                    continue;
                }
                // When allowEmpty is set and no classes were selected, nothing at all is reported
                // for the requirement.
                if (!selectedClasses.isEmpty())
                    findings.addAll(requirement.evaluate(selectedClasses, input, configured.ruleId(), configured.mode()));
            }
        }
        return new ArchitectureResult(rootPackage, findings);
    }

    /**
     * Pairs a requirement with its mode and the rule id reported in its findings.
     */
    private record ConfiguredRequirement(Requirement requirement, RuleMode mode, String ruleId) {}

    private record Selection(DescribedPredicate<JavaClass> predicate, boolean allowEmpty,
            List<ConfiguredRequirement> requirements) {
        /**
         * Copies the list so the record, like the plan, cannot be changed through the list passed
         * in.
         */
        private Selection { requirements = List.copyOf(requirements); }
    }
}
