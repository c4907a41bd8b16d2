/*
 * Reports methods of selected types that are called from test classes but not from production
 * classes. It indexes every code unit access of the analysed classes by name, raw parameter types
 * and return type. For each method that is not ignored, it keeps the accesses that resolve to that
 * method and splits their origins by whether the origin owner is a known test type. Input reasons,
 * supertypes that are not fully imported and unresolved dispatch through related types are
 * collected as reasons, which turn a would-be violation into an inconclusive finding.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.core.domain.JavaCodeUnit;
import com.tngtech.archunit.core.domain.JavaMethod;
import com.tngtech.archunit.core.domain.JavaModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

final class TestOnlyMethodsRequirement implements Requirement {
    /**
     * Decides which methods are skipped before any caller lookup.
     */
    private final IgnoredObjectMethods ignoredMethods = new IgnoredObjectMethods();

    @Override
    public String id() {
        return "no-test-only-methods";
    }

    @Override
    public List<ArchitectureFinding> evaluate(JavaClasses selectedClasses, AnalysisInput input,
            String ruleId, RuleMode mode) {
        // Without test classes no method can be shown to be test-only, so one INCONCLUSIVE finding
        // covers the whole selection and no per-method check runs.
        if (input.testTypes().isEmpty()) {
            var reasons = new ArrayList<>(input.reasons());
            reasons.add("No test classes imported from classpath directories");
            return List.of(new ArchitectureFinding(ruleId, id(), ArchitectureFinding.Kind.INCONCLUSIVE,
                    String.join("; ", reasons), mode, null, List.of(), List.of(),
                    new ArchitectureFinding.Coverage(false, reasons)));
        }

        // Group all code unit accesses by the target's name, raw parameter types and return type
        var accesses = input.classes().stream()
                .flatMap(javaClass -> javaClass.getCodeUnitAccessesFromSelf().stream())
                .collect(Collectors.groupingBy(access -> accessKey(access.getTarget().getName(),
                        access.getTarget().getRawParameterTypes(), access.getTarget().getRawReturnType())));
        var findings = new ArrayList<ArchitectureFinding>();
        for (var type : selectedClasses) {
            for (var method : type.getMethods()) {
                if (ignoredMethods.ignored(method))
                    continue;
                var productionCallers = new ArrayList<String>();
                var testCallers = new ArrayList<String>();
                // Each method starts with the input's own reasons, so any import limitation makes
                // every finding for this input inconclusive.
                var reasons = new ArrayList<>(input.reasons());
                // Only virtual methods can be reached through a supertype, so a supertype that is
                // not fully imported may hide callers.
                if (isVirtual(method))
                    type.getAllClassesSelfIsAssignableTo().stream().filter(parent -> !parent.isFullyImported())
                            .forEach(parent -> reasons.add("Missing supertype: " + parent.getName()));
                // The key only narrows the candidates; the resolution check below decides whether
                // an access really targets this method.
                for (var access : accesses.getOrDefault(accessKey(method.getName(), method.getRawParameterTypes(),
                        method.getRawReturnType()), List.of())) {
                    var target = access.getTarget();
                    var resolved = target.resolveMember();
                    // The origin owner's name decides the side: names listed in testTypes count as
                    // test callers and all others as production callers.
                    if (resolved.filter(method::equals).isPresent()) {
                        (input.testTypes().contains(access.getOriginOwner().getName()) ? testCallers : productionCallers)
                                .add(signature(access.getOrigin()));
                    } else if (isVirtual(method) && related(type, access.getTargetOwner())) {
                        // An access with a matching key that does not resolve to this method but
                        // goes through a super- or subtype might still dispatch to it at run time,
                        // so it is recorded as a doubt rather than a caller.
                        reasons.add("Unresolved dispatch from " + signature(access.getOrigin())
                                + " through " + access.getTargetOwner().getName());
                    }
                }
                var productionSignatures = normalized(productionCallers);
                var testSignatures = normalized(testCallers);
                // A finding needs no production callers plus a test caller or a reason; a method
                // with no callers and no reasons is not reported, and any production caller clears
                // the method.
                if (productionSignatures.isEmpty() && (!testSignatures.isEmpty() || !reasons.isEmpty())) {
                    var coverage = new ArchitectureFinding.Coverage(reasons.isEmpty(), reasons);
                    // Coverage is complete only when no reasons were collected, and only then is
                    // the finding a VIOLATION.
                    var kind = coverage.complete()
                            ? ArchitectureFinding.Kind.VIOLATION
                            : ArchitectureFinding.Kind.INCONCLUSIVE;
                    var methodId = signature(method);
                    var message = methodId + ": production callers=" + productionSignatures
                            + ", test callers=" + testSignatures + ", coverage=" + coverage
                            + "; scope: imported classpath directories, excluding JAR callers,"
                            + " reflection and runtime-generated calls";
                    findings.add(new ArchitectureFinding(ruleId, id(), kind, message, mode, methodId,
                            productionSignatures, testSignatures, coverage));
                }
            }
        }
        return findings;
    }

    private static boolean isVirtual(JavaMethod method) {
        // Final methods still count as virtual here; only static and private methods are excluded.
        return !method.getModifiers().contains(JavaModifier.STATIC)
                && !method.getModifiers().contains(JavaModifier.PRIVATE);
    }

    private static boolean related(JavaClass type, JavaClass target) {
        // True when either type is assignable to the other, in either direction.
        return type.isAssignableTo(target.getName()) || target.isAssignableTo(type.getName());
    }

    private static String accessKey(String name, List<JavaClass> parameters, JavaClass returnType) {
        // For example, foo(int, String) returning void gives "foo(int,java.lang.String):void".
        return name + "(" + parameters.stream().map(JavaClass::getName).collect(Collectors.joining(","))
                + "):" + returnType.getName();
    }

    private static List<String> normalized(List<String> callers) {
        // Drops repeated calls from the same origin and sorts the rest, so messages list callers
        // in a fixed order.
        return callers.stream().distinct().sorted().toList();
    }

    private static String signature(JavaCodeUnit method) {
        // Gives, for example, "eu.x.Order#total(int)"; unlike accessKey it leaves out the return
        // type.
        return method.getOwner().getName() + "#" + method.getName() + "("
                + method.getRawParameterTypes().stream().map(JavaClass::getName).collect(Collectors.joining(","))
                + ")";
    }
}
