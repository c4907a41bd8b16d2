/*
 * Builds the class set for an architecture check by walking classpath directories and importing
 * every non-test class file under the root package. From all other files it adds only those that
 * call a method of the selected module types, or that cannot be scanned. Method signatures from a
 * first import drive an ASM scan of those other files, and a second import over both groups gives
 * the final classes. Test types are remembered by binary name for productionClasses, and
 * duplicated, unreadable, unscanned or missing files each add a reason.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.ArchConfiguration;
import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.core.domain.Source;
import com.tngtech.archunit.core.importer.ClassFileImporter;
import com.tngtech.archunit.core.importer.ImportOption;
import com.tngtech.archunit.core.importer.Location;
import com.tngtech.archunit.core.importer.Locations;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Imported classes plus the names of test types and the reasons why the import may be incomplete.
 *
 * <p>Classpath directories are scanned; module classes are always imported, other class files only
 * when they invoke a method of the selected module types.
 */
record AnalysisInput(JavaClasses classes, Set<String> testTypes, List<String> reasons) {

    /**
     * Set.copyOf yields an unmodifiable set and rejects null names; reasons are deduplicated and
     * sorted so the list does not depend on directory walk order.
     */
    AnalysisInput {
        testTypes = Set.copyOf(testTypes);
        reasons = reasons.stream().distinct().sorted().toList();
    }

    /**
     * Wraps already imported classes with no test types and no reasons, so productionClasses
     * returns every class.
     */
    static AnalysisInput production(JavaClasses classes) {
        return new AnalysisInput(classes, Set.of(), List.of());
    }

    static AnalysisInput classpathDirectories(
            String rootPackage,
            Predicate<JavaClass> selectedTypes) {
        // Only file-URI locations that are directories are walked; jar entries on the classpath
        // are neither scanned nor imported.
        List<Location> directories = Locations.inClassPath().stream()
                .filter(location -> "file".equals(location.asURI().getScheme()))
                .filter(location -> Files.isDirectory(Path.of(location.asURI())))
                .toList();
        var reasons = new ArrayList<String>();
        var expectedSources = new HashSet<URI>();
        var names = new HashSet<String>();
        var classFiles = new HashSet<Path>();
        var modulePaths = new HashSet<Path>();
        var testTypes = new HashSet<String>();
        for (Location directory : directories) {
            Path root = Path.of(directory.asURI());
            // try-with-resources closes the directory stream; a traversal error arrives as
            // UncheckedIOException, becomes a reason, and the loop goes on with the next
            // directory.
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(path -> path.toString().endsWith(".class"))
                        .filter(path -> !path.getFileName().toString().equals("module-info.class"))
                        .forEach(path -> {
                            expectedSources.add(path.toUri());
                            classFiles.add(path);
                            String name = root.relativize(path).toString();
                            // The name is the path relative to its root, so the same class in two
                            // output directories collides here; both copies still stay in
                            // classFiles and expectedSources.
                            if (!names.add(name)) {
                                reasons.add("Duplicate class on classpath: " + name);
                            }
                            // Turns a relative path such as com/x/Order$Line.class into
                            // com.x.Order$Line, the form JavaClass.getName returns, for either
                            // separator style.
                            String binaryName = name.substring(0, name.length() - ".class".length())
                                    .replace('/', '.')
                                    .replace('\\', '.');
                            // Files in a test location become test types and never module classes,
                            // even under the root package; they are still scanned below like any
                            // other non-module file.
                            if (ImportOption.Predefined.ONLY_INCLUDE_TESTS.includes(Location.of(path.toUri()))) {
                                testTypes.add(binaryName);
                            } else if (binaryName.startsWith(rootPackage + ".")) {
                                modulePaths.add(path);
                            }
                        });
            } catch (IOException | UncheckedIOException failure) {
                reasons.add("Cannot read classpath directory " + root + ": " + failure.getMessage());
            }
        }
        // Both resolution properties apply only inside this thread-local scope, leaving the global
        // ArchUnit configuration untouched.
        JavaClasses classes = ArchConfiguration.withThreadLocalScope(configuration -> {
            // Resolve supertypes without limit, generic signature types only one level deep.
            configuration.setProperty(
                    "import.dependencyResolutionProcess.maxIterationsForSupertypes",
                    "-1");
            configuration.setProperty(
                    "import.dependencyResolutionProcess.maxIterationsForGenericSignatureTypes",
                    "1");

            var importer = new ClassFileImporter();
            // This first import only supplies the signature set and the import check below; its
            // result is not returned.
            JavaClasses moduleClasses = importer.importPaths(modulePaths);
            var moduleSources = moduleClasses.stream()
                    .flatMap(moduleClass -> moduleClass.getSource().stream())
                    .map(Source::getUri)
                    .collect(Collectors.toSet());
            modulePaths.stream()
                    .map(Path::toUri)
                    .filter(uri -> !moduleSources.contains(uri))
                    .forEach(uri -> reasons.add("Module class file was not imported: " + uri));

            var ignoredMethods = new IgnoredObjectMethods();
            // Signatures are JVM name plus descriptor, e.g. rename(Ljava/lang/String;)V, the same
            // form the ASM filter builds; equals, hashCode and toString overrides are left out, so
            // a file that calls only those is not pulled in.
            Set<String> signatures = moduleClasses.stream()
                    .filter(selectedTypes)
                    .flatMap(moduleClass -> moduleClass.getMethods().stream())
                    .filter(method -> !ignoredMethods.ignored(method))
                    .map(method -> method.getName() + method.getDescriptor())
                    .collect(Collectors.toSet());
            // Module files always belong to the final import; other files join only when the scan
            // finds a matching call.
            var importedPaths = new HashSet<>(modulePaths);
            for (Path path : classFiles) {
                if (modulePaths.contains(path)) {
                    continue;
                }
                try {
                    if (InvocationSignatureFilter.matches(path, signatures)) {
                        importedPaths.add(path);
                    }
                } catch (IOException | RuntimeException scanFailure) {
                    // A file that cannot be scanned is imported anyway.
                    reasons.add("Cannot scan class file " + path + ": " + scanFailure.getMessage());
                    importedPaths.add(path);
                }
            }
            // Only the imported files are expected to show up as class sources.
            expectedSources.retainAll(importedPaths.stream().map(Path::toUri).collect(Collectors.toSet()));
            return importer.importPaths(importedPaths);
        });
        // Each imported class with a source crosses its URI off the expected set; a class without
        // a source location becomes a reason.
        for (JavaClass type : classes) {
            type.getSource().ifPresentOrElse(
                    source -> expectedSources.remove(source.getUri()),
                    () -> reasons.add("Missing source location: " + type.getName()));
        }
        expectedSources.forEach(uri -> reasons.add("Class file was not imported: " + uri));
        return new AnalysisInput(classes, testTypes, reasons);
    }

    /**
     * Filters by exact binary name against testTypes, so a class counts as test code only if its
     * own class file was found in a test location.
     */
    JavaClasses productionClasses() {
        return classes.that(DescribedPredicate.describe("production classes",
                type -> !testTypes.contains(type.getName())));
    }

}
