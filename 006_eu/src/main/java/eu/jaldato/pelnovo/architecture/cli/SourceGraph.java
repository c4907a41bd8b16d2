/*
 * Parses every Java source under a root with javac's parser only, then derives a module dependency
 * graph and a map of annotated domain types from the syntax trees. One Collector per compilation
 * unit walks the tree, keeps a stack of lexical scopes, and appends raw records (type uses,
 * receivers, declarations, module(...) calls and unattributable expressions) to shared lists on
 * this object while filling the SourceIndex. After all batches are parsed, analyze runs
 * discoverModules, then discoverDddTypes, then dependencies, each resolving those records through
 * the index. Later phases read what earlier ones produced, so that order must hold. Each phase
 * adds findings tagged with its phase name, and the report's completeness flags are derived from
 * which phases produced findings.
 */
package eu.jaldato.pelnovo.architecture.cli;

import com.sun.source.tree.AnnotationTree;
import com.sun.source.tree.BinaryTree;
import com.sun.source.tree.BlockTree;
import com.sun.source.tree.CatchTree;
import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.EnhancedForLoopTree;
import com.sun.source.tree.ForLoopTree;
import com.sun.source.tree.IdentifierTree;
import com.sun.source.tree.ImportTree;
import com.sun.source.tree.InstanceOfTree;
import com.sun.source.tree.LambdaExpressionTree;
import com.sun.source.tree.LiteralTree;
import com.sun.source.tree.MemberReferenceTree;
import com.sun.source.tree.MemberSelectTree;
import com.sun.source.tree.MethodInvocationTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.NewArrayTree;
import com.sun.source.tree.NewClassTree;
import com.sun.source.tree.ParameterizedTypeTree;
import com.sun.source.tree.ParenthesizedTree;
import com.sun.source.tree.Tree;
import com.sun.source.tree.TryTree;
import com.sun.source.tree.TypeCastTree;
import com.sun.source.tree.TypeParameterTree;
import com.sun.source.tree.VariableTree;
import com.sun.source.util.JavacTask;
import com.sun.source.util.SourcePositions;
import com.sun.source.util.TreePathScanner;
import com.sun.source.util.TreeScanner;
import com.sun.source.util.Trees;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import javax.lang.model.element.Modifier;
import javax.tools.Diagnostic;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

final class SourceGraph {

    /**
     * Fully qualified name that the owner of a module(...) call must resolve to before the call
     * declares a module.
     */
    static final String ARCHITECTURE = "eu.jaldato.pelnovo.architecture.Architecture";
    /**
     * Directory names pruned at any depth of the walk; the root itself is never pruned even when
     * its name matches.
     */
    private static final Set<String> IGNORED = Set.of(".git", "target", "build", ".gradle");
    /**
     * Files are parsed in slices of this size, each with its own JavacTask; 300 files give slices
     * 0-127, 128-255 and 256-299.
     */
    private static final int PARSE_BATCH_SIZE = 128;
    /**
     * Kept with its trailing dot so that stripping it from a resolved annotation name leaves the
     * bare role name.
     */
    private static final String DDD_ANNOTATIONS = "eu.jaldato.pelnovo.architecture.ddd.annotation.";
    /**
     * Only annotations from the prefix package whose remaining simple name is in this set count as
     * roles; others there are ignored.
     */
    private static final Set<String> DDD_ROLES = Set.of(
            "AggregateRoot", "Entity", "ValueObject", "Repository",
            "DomainService", "DomainEvent", "DomainProbe",
            "DomainFactory", "DomainBuilder");

    private final Path root;
    private final List<Path> testRoots;
    /**
     * Filled with types, fields and static members during the scan, and queried for all name
     * resolution afterwards.
     */
    private final SourceIndex index = new SourceIndex();
    /**
     * Candidate module(...) invocations, collected only from test sources.
     */
    private final List<Call> calls = new ArrayList<>();
    /**
     * References made from non-test code inside a named type, resolved later in dependencies().
     */
    private final List<Use> uses = new ArrayList<>();
    /**
     * Expressions the collector could not attribute; they become findings only when their package
     * belongs to a module.
     */
    private final List<Gap> gaps = new ArrayList<>();
    /**
     * Shared by every phase; the phase string ("source", "discovery", "dependencies") drives the
     * completeness flags in analyze.
     */
    private final List<GraphReport.Finding> findings = new ArrayList<>();
    /**
     * Declared module package mapped to the distinct locations declaring it; sorted for stable
     * output.
     */
    private final Map<String, List<GraphReport.Location>> modules = new TreeMap<>();
    /**
     * Memo for module(), including null results for packages outside every module.
     */
    private final Map<String, String> moduleAssignments = new HashMap<>();
    private final List<Declaration> declarations = new ArrayList<>();
    /**
     * Keyed by the type's qualified owner name and sorted, so domains() sees types in name order.
     */
    private final Map<String, GraphReport.DddType> dddTypes = new TreeMap<>();
    /**
     * Source DDD type to target DDD type to the distinct pieces of evidence linking them.
     */
    private final Map<String, Map<String, Set<GraphReport.TypeEvidence>>> typeEdges = new TreeMap<>();

    /**
     * The test roots are copied, so later changes to the caller's list do not affect
     * classification.
     */
    SourceGraph(Path root, List<Path> testRoots) {
        this.root = root;
        this.testRoots = List.copyOf(testRoots);
    }

    /**
     * Parses everything first, because module discovery, type discovery and dependency resolution
     * all need the complete index and record lists.
     */
    GraphReport analyze() throws IOException {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // The system compiler is null on a runtime without the compiler module, and no parsing is
        // possible then.
        if (compiler == null) {
            throw new IllegalStateException("JDK 17 is required (the Java source parser is unavailable)");
        }
        List<Path> files = sourceFiles();

        // One file manager serves every batch and is closed when all batches have been parsed.
        try (StandardJavaFileManager manager = compiler.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            for (int start = 0; start < files.size(); start += PARSE_BATCH_SIZE) {
                Iterable<? extends JavaFileObject> inputs =
                        manager.getJavaFileObjectsFromPaths(files.subList(start, Math.min(files.size(), start + PARSE_BATCH_SIZE)));

                // Sources are only parsed; -proc:none disables annotation processing.
                JavacTask task = (JavacTask) compiler.getTask(null, manager, diagnostic -> {
                    // Only errors become findings; warnings and notes from the parser are dropped.
                    if (diagnostic.getKind() == Diagnostic.Kind.ERROR) {
                        var source = diagnostic.getSource();
                        String relativePath = source == null ? "." : relative(Path.of(source.toUri()));
                        findings.add(new GraphReport.Finding("source", "parse_error", diagnostic.getMessage(Locale.ROOT),
                                new GraphReport.Location(relativePath, Math.max(1, diagnostic.getLineNumber()))));
                    }
                }, List.of("-proc:none", "--release", "17"), null, inputs);
                // Positions must come from the same task whose trees they measure.
                SourcePositions positions = Trees.instance(task).getSourcePositions();

                // parse() builds syntax trees without attribution, so no compiler symbols exist
                // and SourceIndex does all resolution from names alone.
                for (CompilationUnitTree tree : task.parse()) {
                    // The path is made absolute and normalized so that the startsWith checks
                    // against test roots in unit() compare like with like.
                    Path path = Path.of(tree.getSourceFile().toUri()).toAbsolutePath().normalize();
                    // Each compilation unit gets a fresh Collector whose outermost scope has an
                    // empty owner.
                    new Collector(tree, positions, unit(path, tree)).scan(tree, null);
                }
            }
        }

        // Modules must exist before module() is first called, since module() memoizes its answers,
        // including null.
        discoverModules();
        discoverDddTypes();
        // dependencies() reads dddTypes to decide which uses also become type edges.
        List<GraphReport.Edge> edges = dependencies();
        // Any parse error or unreadable file marks both the discovery and the dependency results
        // as incomplete.
        boolean sourceComplete = findings.stream().noneMatch(finding -> finding.phase().equals("source"));
        return new GraphReport(modules, edges, domains(), List.copyOf(dddTypes.values()), domainDependencies(),
                findings, sourceComplete && findings.stream().noneMatch(finding -> finding.phase().equals("discovery")),
                sourceComplete && findings.stream().noneMatch(finding -> finding.phase().equals("dependencies")));
    }

    /**
     * Collects .java files below the root, pruning ignored directories and recording unreadable
     * entries as findings.
     */
    private List<Path> sourceFiles() throws IOException {
        List<Path> files = new ArrayList<>();
        Files.walkFileTree(root, new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult preVisitDirectory(Path directory, BasicFileAttributes attributes) {
                return !directory.equals(root) && IGNORED.contains(directory.getFileName().toString())
                        ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) {
                // Only regular files whose name ends in .java are collected.
                if (attributes.isRegularFile() && file.getFileName().toString().endsWith(".java")) {
                    files.add(file);
                }
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFileFailed(Path file, IOException exception) {
                findings.add(new GraphReport.Finding("source", "unreadable_source",
                        exception.getMessage(), new GraphReport.Location(relative(file), 1)));
                return FileVisitResult.CONTINUE;
            }
        });
        // Sorting fixes batch membership and the order in which records are collected, so repeated
        // runs report the same way.
        files.sort(Comparator.naturalOrder());
        return files;
    }

    /**
     * Builds the per-file context that SourceIndex resolves names against: package, test flag and
     * the four kinds of import.
     */
    private SourceIndex.Unit unit(Path path, CompilationUnitTree tree) {
        String relative = relative(path);
        // The leading slash lets a path that starts with src/test/java match as well:
        // "src/test/java/a/B.java" becomes "/src/test/java/a/B.java".
        boolean test = ("/" + relative).contains("/src/test/java/") || testRoots.stream().anyMatch(path::startsWith);
        Map<String, List<String>> imports = new HashMap<>();
        Map<String, List<String>> staticImports = new HashMap<>();
        List<String> wildcards = new ArrayList<>();
        List<String> staticWildcards = new ArrayList<>();

        for (ImportTree imported : tree.getImports()) {
            String name = imported.getQualifiedIdentifier().toString();
            // Wildcards keep only the package or type prefix, so "java.util.*" is stored as
            // "java.util".
            if (name.endsWith(".*")) {
                (imported.isStatic() ? staticWildcards : wildcards).add(name.substring(0, name.length() - 2));
                continue;
            }
            (imported.isStatic() ? staticImports : imports)
                    .computeIfAbsent(name.substring(name.lastIndexOf('.') + 1), ignored -> new ArrayList<>())
                    .add(name);
        }

        // The default package is represented by the empty string.
        return new SourceIndex.Unit(path, relative,
                tree.getPackageName() == null ? "" : tree.getPackageName().toString(), test,
                imports, wildcards, staticImports, staticWildcards);
    }

    private String relative(Path path) {
        // Backslashes become forward slashes so report paths look the same on every platform.
        return root.relativize(path).toString().replace('\\', '/');
    }

    /**
     * Turns module(...) calls whose owner resolves to the architecture class into module packages;
     * calls owned by any other type are skipped without a finding.
     */
    private void discoverModules() {
        for (Call call : calls) {
            // An unqualified call is resolved through static imports as a method named "module"; a
            // qualified one through its receiver name.
            SourceIndex.Resolution receiver = call.receiver == null
                    ? index.staticOwner("module", call.unit, call.scope, call.position, true)
                    : index.receiver(call.receiver, call.unit, call.scope, call.position);
            if (receiver.status() == SourceIndex.Status.AMBIGUOUS) {
                findings.add(new GraphReport.Finding("discovery", "ambiguous_module_call",
                        "Cannot identify the owner of module(...)", call.location));
                continue;
            }
            if (!receiver.resolved() || !receiver.name().equals(ARCHITECTURE)) {
                continue;
            }

            // A null value means no constant string could be derived from the argument expression.
            String value = index.stringValue(call.argument, call.unit, call.scope, call.position);
            if (value == null || !validPackage(value)) {
                findings.add(new GraphReport.Finding("discovery", "unresolved_module",
                        "Expected a statically resolvable Java package in Architecture.module(...)", call.location));
                continue;
            }
            // The same package declared from several places keeps each distinct location once.
            List<GraphReport.Location> declarations = modules.computeIfAbsent(value, ignored -> new ArrayList<>());
            if (!declarations.contains(call.location)) {
                declarations.add(call.location);
            }
        }
    }

    /**
     * Accepts dotted Java identifiers such as "a.b1"; "", "1a" and "a..b" are rejected.
     */
    private static boolean validPackage(String value) {
        return value.matches("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*"
                + "(\\.\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)*");
    }

    /**
     * Returns the longest declared module equal to the package or a dot-bounded prefix of it: with
     * module "com.x", "com.x.y.z" tries "com.x.y.z", "com.x.y", then "com.x" and yields "com.x",
     * while "com.xy" tries "com.xy" and "com" and yields null.
     */
    private String module(String packageName) {
        if (moduleAssignments.containsKey(packageName)) {
            return moduleAssignments.get(packageName);
        }
        for (String candidate = packageName; !candidate.isEmpty();
             candidate = candidate.lastIndexOf('.') < 0 ? "" : candidate.substring(0, candidate.lastIndexOf('.'))) {
            if (modules.containsKey(candidate)) {
                moduleAssignments.put(packageName, candidate);
                return candidate;
            }
        }
        // Misses are memoized as well; the default package "" never enters the loop and so is
        // always null.
        moduleAssignments.put(packageName, null);
        return null;
    }

    /**
     * Records named types inside a module that carry at least one recognised role annotation.
     */
    private void discoverDddTypes() {
        for (Declaration declaration : declarations) {
            String ownerModule = module(declaration.unit.packageName());
            // Types outside every module are skipped, and so are qualified names the index holds
            // more than one declaration for.
            if (ownerModule == null || index.types.get(declaration.owner).size() != 1) {
                continue;
            }

            // Annotation names are resolved like any type name in the declaring scope; nulls stand
            // for annotation types written as neither a plain nor a dotted name.
            List<String> roles = declaration.annotations.stream()
                    .filter(Objects::nonNull)
                    .map(name -> index.resolve(name, declaration.unit, declaration.scope))
                    .filter(SourceIndex.Resolution::resolved)
                    .map(SourceIndex.Resolution::name)
                    .filter(name -> name.startsWith(DDD_ANNOTATIONS))
                    .map(name -> name.substring(DDD_ANNOTATIONS.length()))
                    .filter(DDD_ROLES::contains)
                    .distinct()
                    .sorted()
                    .toList();
            if (!roles.isEmpty()) {
                dddTypes.put(declaration.owner, new GraphReport.DddType(declaration.owner, ownerModule,
                        domainPackage(declaration.unit.packageName(), ownerModule), declaration.kind, roles,
                        declaration.location));
            }
        }
    }

    /**
     * Walks from the package upward, staying within the module, and returns the nearest package
     * whose last segment is "domain". For module "com.x", "com.x.order.domain.model" yields
     * "com.x.order.domain"; with no such segment before leaving the module the result is null.
     */
    private static String domainPackage(String packageName, String ownerModule) {
        for (String candidate = packageName; candidate.equals(ownerModule) || candidate.startsWith(ownerModule + ".");
             candidate = candidate.substring(0, candidate.lastIndexOf('.'))) {
            if (candidate.equals("domain") || candidate.endsWith(".domain")) {
                return candidate;
            }
            // A single-segment candidate has no parent, and taking a substring to index -1 would
            // throw.
            if (candidate.lastIndexOf('.') < 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Groups domain-bearing DDD types by domain package; the module comes from the first type in
     * each group, which is the one with the smallest id because dddTypes is sorted.
     */
    private List<GraphReport.Domain> domains() {
        Map<String, List<GraphReport.DddType>> grouped = new TreeMap<>();
        dddTypes.values().stream()
                .filter(type -> type.domain() != null)
                .forEach(type -> grouped.computeIfAbsent(type.domain(), ignored -> new ArrayList<>()).add(type));
        return grouped.entrySet().stream()
                .map(entry -> new GraphReport.Domain(entry.getKey(), entry.getValue().get(0).module(),
                        entry.getValue().stream().map(GraphReport.DddType::id).toList()))
                .toList();
    }

    /**
     * Flattens typeEdges in source-then-target order, sorting each edge's evidence by path, line,
     * kind and member so the output is deterministic.
     */
    private List<GraphReport.TypeEdge> domainDependencies() {
        List<GraphReport.TypeEdge> result = new ArrayList<>();
        typeEdges.forEach((source, targets) -> targets.forEach((target, evidence) ->
                result.add(new GraphReport.TypeEdge(source, target, evidence.stream()
                        .sorted(Comparator.comparing((GraphReport.TypeEvidence value) -> value.location().path())
                                .thenComparingLong(value -> value.location().line())
                                .thenComparing(GraphReport.TypeEvidence::kind)
                                .thenComparing(GraphReport.TypeEvidence::member))
                        .toList()))));
        return result;
    }

    /**
     * Resolves every recorded use, adds findings for references it cannot resolve, and builds
     * cross-module edges plus edges between distinct DDD types.
     */
    private List<GraphReport.Edge> dependencies() {
        Map<String, Map<String, Set<GraphReport.Evidence>>> edges = new TreeMap<>();
        // TYPE resolutions are cached per scope object and name, and only those take no source
        // position; the other kinds are resolved afresh for each use.
        Map<SourceIndex.Scope, Map<String, SourceIndex.Resolution>> typeCache = new IdentityHashMap<>();
        for (Use use : uses) {
            String sourceModule = module(use.unit.packageName());
            // Uses from packages outside every module are dropped without resolution.
            if (sourceModule == null) {
                continue;
            }

            SourceIndex.Resolution target = switch (use.kind) {
                case TYPE -> typeCache.computeIfAbsent(use.scope, ignored -> new HashMap<>())
                        .computeIfAbsent(use.name, name -> index.resolve(name, use.unit, use.scope));
                case STATIC_METHOD, STATIC_FIELD -> index
                        .staticOwner(use.name, use.unit, use.scope, use.position, use.kind == UseKind.STATIC_METHOD);
                case RECEIVER, RECEIVER_FRAGMENT -> index.receiver(use.name, use.unit, use.scope, use.position);
            };
            // Ambiguity is always reported; an unknown target is reported only for type names,
            // static methods and whole receivers, while unknown static fields and receiver
            // fragments are skipped.
            if (target.status() == SourceIndex.Status.AMBIGUOUS
                    || ((use.kind == UseKind.TYPE || use.kind == UseKind.STATIC_METHOD
                    || use.kind == UseKind.RECEIVER) && target.status() == SourceIndex.Status.UNKNOWN)) {
                findings.add(new GraphReport.Finding("dependencies", "unresolved_type",
                        "Cannot resolve source reference: " + use.name, use.location));
                continue;
            }
            if (target.status() == SourceIndex.Status.SHADOWED && use.kind == UseKind.RECEIVER) {
                // A shadowed receiver is reported only when it cannot be attributed to a declared type.
                var binding = use.scope.binding(SourceIndex.first(use.name), use.position);
                // The && groups first: "var x" used as x.y, a dotted name behind a declared
                // binding, or any this./super. receiver is reported, while a plain local of a
                // declared type is skipped silently.
                if (binding != null && (binding.type().equals("var") || use.name.contains("."))
                        || use.name.startsWith("this.") || use.name.startsWith("super.")) {
                    findings.add(new GraphReport.Finding("dependencies", "unsupported_expression",
                            "Cannot attribute inferred or chained receiver: " + use.name, use.location));
                }
                continue;
            }
            // Only targets declared in the scanned sources carry on to the edge checks below.
            if (target.status() != SourceIndex.Status.SOURCE) {
                continue;
            }

            // The first declaration under that name supplies the target's unit.
            SourceIndex.Type type = index.types.get(target.name()).get(0);
            // A type edge needs both ends to be DDD types, distinct from each other, with the
            // target declared outside test sources.
            if (!type.unit().test() && dddTypes.containsKey(use.owner) && dddTypes.containsKey(target.name())
                    && !use.owner.equals(target.name())) {
                typeEdges.computeIfAbsent(use.owner, ignored -> new TreeMap<>())
                        .computeIfAbsent(target.name(), ignored -> new HashSet<>())
                        .add(new GraphReport.TypeEvidence(use.relationship, use.member, use.location));
            }
            // A target in test sources never yields a module edge.
            String targetModule = type.unit().test() ? null : module(type.unit().packageName());
            if (targetModule == null || sourceModule.equals(targetModule)) {
                continue;
            }
            // Evidence sits in a set, so the same source type, target type and location is counted
            // once.
            edges.computeIfAbsent(sourceModule, ignored -> new TreeMap<>())
                    .computeIfAbsent(targetModule, ignored -> new HashSet<>())
                    .add(new GraphReport.Evidence(use.owner, target.name(), use.location));
        }

        // Gaps are reported after all uses, and only for packages inside a module.
        for (Gap gap : gaps) {
            if (module(gap.unit.packageName()) != null) {
                findings.add(new GraphReport.Finding("dependencies",
                        "unsupported_expression", gap.message, gap.location));
            }
        }

        // TreeMap iteration orders edges by source then target module; evidence is sorted by path,
        // line, source type and target type.
        List<GraphReport.Edge> result = new ArrayList<>();
        edges.forEach((source, targets) -> targets.forEach((target, evidence) ->
                result.add(new GraphReport.Edge(source, target, evidence.stream()
                        .sorted(Comparator.comparing((GraphReport.Evidence value) -> value.location().path())
                                .thenComparingLong(value -> value.location().line())
                                .thenComparing(GraphReport.Evidence::sourceType)
                                .thenComparing(GraphReport.Evidence::targetType))
                        .toList()))));
        return result;
    }

    /**
     * Builds a dotted name from identifiers and member selections only; "a.b().c" gives null
     * because a method call sits in the chain.
     */
    private static String qualifiedName(Tree tree) {
        if (tree instanceof IdentifierTree identifier) {
            return identifier.getName().toString();
        }
        if (tree instanceof MemberSelectTree select) {
            String receiver = qualifiedName(select.getExpression());
            return receiver == null ? null : receiver + "." + select.getIdentifier();
        }
        return null;
    }

    /**
     * Maps an initializer or argument into the small expression model SourceIndex evaluates. "a" +
     * ("b" + C) becomes Concat(Text "a", Concat(Text "b", Reference "C")); non-string literals,
     * calls and a null tree become Unsupported.
     */
    private static SourceIndex.Expression expression(Tree tree) {
        if (tree instanceof LiteralTree literal && literal.getValue() instanceof String value) {
            return new SourceIndex.Text(value);
        }
        if (tree instanceof ParenthesizedTree parenthesized) {
            return expression(parenthesized.getExpression());
        }
        if (tree instanceof BinaryTree binary && binary.getKind() == Tree.Kind.PLUS) {
            return new SourceIndex.Concat(expression(binary.getLeftOperand()), expression(binary.getRightOperand()));
        }
        String name = qualifiedName(tree);
        return name == null ? new SourceIndex.Unsupported() : new SourceIndex.Reference(name);
    }

    private enum UseKind {
        /**
         * RECEIVER_FRAGMENT marks a selection that is itself selected from or qualifies a method
         * reference; STATIC_METHOD and STATIC_FIELD mark unqualified names that may come from
         * static imports.
         */
        TYPE, RECEIVER, RECEIVER_FRAGMENT, STATIC_METHOD, STATIC_FIELD
    }

    /**
     * The position is a character offset, used where resolution depends on what is declared before
     * the use; relationship and member are captured when the use is recorded.
     */
    private record Use(SourceIndex.Unit unit, SourceIndex.Scope scope, String owner, String name,
                       UseKind kind, long position, GraphReport.Location location, String relationship, String member) {}

    /**
     * Annotation entries may be null when the annotation type is neither a plain nor a dotted
     * name.
     */
    private record Declaration(SourceIndex.Unit unit, SourceIndex.Scope scope, String owner, String kind,
                               List<String> annotations, GraphReport.Location location) {}

    /**
     * A null receiver means the call was written unqualified as module(...).
     */
    private record Call(SourceIndex.Unit unit, SourceIndex.Scope scope, String receiver,
                        SourceIndex.Expression argument, long position, GraphReport.Location location) {}

    private record Gap(SourceIndex.Unit unit, String owner, GraphReport.Location location, String message) {}

    /**
     * Walks one compilation unit while keeping the current scope, which is replaced on entry to
     * classes, methods, blocks, loops, catches, try resources and lambdas and restored on exit.
     * Type nodes are handled before super visits the children, and typeTrees lets the receiver and
     * static-field visitors skip those nodes.
     */
    private final class Collector extends TreePathScanner<Void, Void> {
        private final CompilationUnitTree tree;
        private final SourcePositions positions;
        private final SourceIndex.Unit unit;
        /**
         * Identity-based so that only the exact tree nodes already handled as types are skipped.
         */
        private final Set<Tree> typeTrees = Collections.newSetFromMap(new IdentityHashMap<>());
        /**
         * The outermost scope has an empty owner, so nothing outside a named or anonymous class is
         * recorded as a use or gap.
         */
        private SourceIndex.Scope scope = new SourceIndex.Scope(null, "");
        /**
         * Describes the field context of type uses being recorded; visitVariable sets it for a
         * field's declared type and then restores it.
         */
        private String relationship = "type_use";
        private String member = "";

        Collector(CompilationUnitTree tree, SourcePositions positions, SourceIndex.Unit unit) {
            this.tree = tree;
            this.positions = positions;
            this.unit = unit;
        }

        private long position(Tree node) {
            return positions.getStartPosition(tree, node);
        }

        private GraphReport.Location location(Tree node) {
            long position = position(node);
            return unit.location(position < 0 ? 1 : tree.getLineMap().getLineNumber(position));
        }

        private void use(String name, Tree node, boolean type, boolean staticMethod) {
            // The type flag takes precedence over staticMethod; both false means a whole receiver.
            use(name, node, type ? UseKind.TYPE : staticMethod ? UseKind.STATIC_METHOD : UseKind.RECEIVER);
        }

        private void use(String name, Tree node, UseKind kind) {
            // Uses in test sources, outside any type, or with an empty name are never recorded.
            if (!unit.test() && !scope.owner.isEmpty() && !name.isEmpty()) {
                uses.add(new Use(unit, scope, scope.owner, name, kind, position(node), location(node), relationship, member));
            }
        }

        private void gap(Tree node, String message) {
            if (!unit.test() && !scope.owner.isEmpty()) {
                gaps.add(new Gap(unit, scope.owner, location(node), message));
            }
        }

        private void type(Tree node) {
            if (node == null) {
                return;
            }
            // Records type references and remembers their trees so the main scan does not treat them
            // as receivers or static field accesses.
            new TreeScanner<Void, Void>() {
                // "var" is skipped because it is not a type reference.
                @Override
                public Void visitIdentifier(IdentifierTree identifier, Void unused) {
                    typeTrees.add(identifier);
                    String name = identifier.getName().toString();
                    if (!name.equals("var")) {
                        use(name, identifier, true, false);
                    }
                    return null;
                }

                @Override
                public Void visitMemberSelect(MemberSelectTree select, Void unused) {
                    // A dotted type is recorded once as a whole, such as "java.util.List", and its
                    // parts are not visited.
                    typeTrees.add(select);
                    String name = qualifiedName(select);
                    if (name != null) {
                        use(name, select, true, false);
                        return null;
                    }
                    // The selected expression is not a plain name, for example a parameterized
                    // outer type; children are still scanned for the names they contain.
                    gap(select, "Cannot resolve a nested type selected from a parameterized type");
                    return super.visitMemberSelect(select, unused);
                }

                @Override
                public Void visitAnnotation(AnnotationTree annotation, Void unused) {
                    // Annotation arguments are not type references.
                    scan(annotation.getAnnotationType(), unused);
                    return null;
                }
            }.scan(node, null);
        }

        @Override
        public Void visitCompilationUnit(CompilationUnitTree node, Void unused) {
            scan(node.getTypeDecls(), unused);
            return null;
        }

        @Override
        public Void visitClass(ClassTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            String simple = node.getSimpleName().toString();
            Tree parent = getCurrentPath().getParentPath().getLeaf();
            boolean local = !(parent instanceof ClassTree) && !(parent instanceof CompilationUnitTree);
            String owner = simple.isEmpty()
                    ? scope.owner + "$anonymous" + position(node)
                    : local ? scope.owner + "$local" + position(node) + "." + simple
                    : SourceIndex.qualify(scope.owner.isEmpty() ? unit.packageName() : scope.owner, simple);
            // Named types go into the enclosing scope, so later siblings can find them, and into
            // the index; anonymous classes are registered in neither.
            if (!simple.isEmpty()) {
                parentScope.types.put(simple, owner);
                index.addType(owner, unit);
            }

            scope = new SourceIndex.Scope(parentScope, owner);
            if (!simple.isEmpty()) {
                // Also entered in its own scope so references to the type from within its body
                // find it.
                scope.types.put(simple, owner);
            }
            // Type parameters are entered with an empty target rather than a qualified name.
            node.getTypeParameters().forEach(parameter -> scope.types.put(parameter.getName().toString(), ""));
            // Only named non-test types become declarations; annotation names are captured as
            // written and resolved later.
            if (!unit.test() && !simple.isEmpty()) {
                declarations.add(new Declaration(unit, scope, owner, node.getKind().name(),
                        node.getModifiers().getAnnotations().stream()
                                .map(annotation -> qualifiedName(annotation.getAnnotationType()))
                                .toList(),
                        location(node)));
            }
            // Method names are gathered before the body is scanned, so calls to methods declared
            // further down are already known.
            for (Tree member : node.getMembers()) {
                if (member instanceof MethodTree method) {
                    scope.methods.add(method.getName().toString());
                    if (method.getModifiers().getFlags().contains(Modifier.STATIC)) {
                        index.staticMethods.add(owner + "." + method.getName());
                    }
                }
            }
            // Supertypes are recorded inside the new scope, where the class's own type parameters
            // are visible.
            type(node.getExtendsClause());
            node.getImplementsClause().forEach(this::type);
            node.getPermitsClause().forEach(this::type);

            // The supertype nodes are already in typeTrees, so the generic visit of them records
            // nothing twice.
            super.visitClass(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitMethod(MethodTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            // Fresh scope for the method, keeping the enclosing owner.
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            node.getTypeParameters().forEach(parameter -> scope.types.put(parameter.getName().toString(), ""));
            type(node.getReturnType());
            node.getThrows().forEach(this::type);
            super.visitMethod(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitTypeParameter(TypeParameterTree node, Void unused) {
            node.getBounds().forEach(SourceGraph.Collector.this::type);
            return super.visitTypeParameter(node, unused);
        }

        @Override
        public Void visitVariable(VariableTree node, Void unused) {
            Tree parent = getCurrentPath().getParentPath().getLeaf();
            boolean field = parent instanceof ClassTree;
            // Interface and annotation fields are implicitly static and final, so they are treated
            // like declared static final fields.
            boolean implicitFinal = field && (((ClassTree) parent).getKind() == Tree.Kind.INTERFACE
                    || ((ClassTree) parent).getKind() == Tree.Kind.ANNOTATION_TYPE);
            String previousRelationship = relationship;
            String previousMember = member;
            if (field) {
                // Static or interface fields get "static_field", record components
                // "record_component", and other fields "field".
                relationship = implicitFinal || node.getModifiers().getFlags().contains(Modifier.STATIC)
                        ? "static_field"
                        : parent.getKind() == Tree.Kind.RECORD ? "record_component" : "field";
                member = node.getName().toString();
            }
            type(node.getType());
            // Restored before the initializer is scanned, so references inside initializers carry
            // the surrounding relationship.
            relationship = previousRelationship;
            member = previousMember;

            // A missing type tree is treated as "var".
            String declaredType = node.getType() == null ? "var" : node.getType().toString();
            // A binding is a string constant only when it is final and declared as String or
            // java.lang.String by its source text.
            boolean constant = (node.getModifiers().getFlags().contains(Modifier.FINAL) || implicitFinal)
                    && (declaredType.equals("String") || declaredType.equals("java.lang.String"));
            var binding = new SourceIndex.Binding(declaredType, constant, expression(node.getInitializer()),
                    unit, scope, position(node), field);
            // Bindings are kept in a list with their positions, so several declarations of one
            // name can coexist.
            scope.bindings.computeIfAbsent(node.getName().toString(), ignored -> new ArrayList<>()).add(binding);
            if (field) {
                // Fields are also indexed as owner.name, and static or interface fields are added
                // to the static field set.
                index.fields.computeIfAbsent(scope.owner + "." + node.getName(), ignored -> new ArrayList<>()).add(binding);
                if (implicitFinal || node.getModifiers().getFlags().contains(Modifier.STATIC)) {
                    index.staticFields.add(scope.owner + "." + node.getName());
                }
            }
            // The type nodes are already in typeTrees; the initializer is visited as ordinary
            // expressions.
            return super.visitVariable(node, unused);
        }

        @Override
        public Void visitBlock(BlockTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            super.visitBlock(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitForLoop(ForLoopTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            super.visitForLoop(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitEnhancedForLoop(EnhancedForLoopTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            super.visitEnhancedForLoop(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitCatch(CatchTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            super.visitCatch(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitTry(TryTree node, Void unused) {
            // Resource variables are visible in the try block only, not in catch or finally.
            SourceIndex.Scope parentScope = scope;
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            scan(node.getResources(), unused);
            scan(node.getBlock(), unused);
            scope = parentScope;
            // Catch clauses and the finally block are scanned in the outer scope, and each still
            // opens its own scope through visitCatch or visitBlock.
            scan(node.getCatches(), unused);
            scan(node.getFinallyBlock(), unused);
            return null;
        }

        @Override
        public Void visitLambdaExpression(LambdaExpressionTree node, Void unused) {
            SourceIndex.Scope parentScope = scope;
            scope = new SourceIndex.Scope(parentScope, parentScope.owner);
            super.visitLambdaExpression(node, unused);
            scope = parentScope;
            return null;
        }

        @Override
        public Void visitAnnotation(AnnotationTree node, Void unused) {
            type(node.getAnnotationType());
            return super.visitAnnotation(node, unused);
        }

        @Override
        public Void visitNewClass(NewClassTree node, Void unused) {
            type(node.getIdentifier());
            node.getTypeArguments().forEach(SourceGraph.Collector.this::type);
            return super.visitNewClass(node, unused);
        }

        @Override
        public Void visitNewArray(NewArrayTree node, Void unused) {
            type(node.getType());
            return super.visitNewArray(node, unused);
        }

        @Override
        public Void visitTypeCast(TypeCastTree node, Void unused) {
            type(node.getType());
            return super.visitTypeCast(node, unused);
        }

        @Override
        public Void visitInstanceOf(InstanceOfTree node, Void unused) {
            type(node.getType());
            return super.visitInstanceOf(node, unused);
        }

        /**
         * Records unqualified calls that may be statically imported and collects module(...)
         * calls; receivers of qualified calls are recorded by visitMemberSelect when super reaches
         * the method select.
         */
        @Override
        public Void visitMethodInvocation(MethodInvocationTree node, Void unused) {
            node.getTypeArguments().forEach(SourceGraph.Collector.this::type);
            String receiver = null;
            String method;
            if (node.getMethodSelect() instanceof MemberSelectTree select) {
                method = select.getIdentifier().toString();
                receiver = qualifiedName(select.getExpression());
            } else {
                method = node.getMethodSelect().toString();
                // An unqualified call counts as a possible static import when its simple name is
                // imported statically or any static wildcard exists.
                if (unit.staticImports().containsKey(method) || !unit.staticWildcards().isEmpty()) {
                    use(method, node, false, true);
                }
            }
            // Only single-argument calls written as module(x) or name.module(x) are kept:
            // "Architecture.module("a.b")" has receiver "Architecture", "module(PKG)" has null,
            // and "f().module(x)" is excluded.
            if (unit.test() && method.equals("module") && node.getArguments().size() == 1
                    && (receiver != null || node.getMethodSelect() instanceof IdentifierTree)) {
                calls.add(new Call(unit, scope, receiver, expression(node.getArguments().get(0)),
                        position(node), location(node)));
            }
            return super.visitMethodInvocation(node, unused);
        }

        @Override
        public Void visitMemberReference(MemberReferenceTree node, Void unused) {
            String receiver = qualifiedName(node.getQualifierExpression());
            if (node.getQualifierExpression() instanceof ParameterizedTypeTree) {
                type(node.getQualifierExpression());
            } else if (receiver == null) {
                gap(node, "Cannot attribute an expression used as a method reference receiver");
            } else {
                use(receiver, node, false, false);
            }
            if (node.getTypeArguments() != null) {
                node.getTypeArguments().forEach(SourceGraph.Collector.this::type);
            }
            return super.visitMemberReference(node, unused);
        }

        @Override
        public Void visitMemberSelect(MemberSelectTree node, Void unused) {
            if (typeTrees.contains(node)) {
                return null;
            }
            String receiver = qualifiedName(node.getExpression());
            if (receiver != null) {
                // A class literal such as Foo.class records Foo as a type.
                if (node.getIdentifier().contentEquals("class")) {
                    type(node.getExpression());
                } else {
                    // A selection that is itself selected from, or qualifies a method reference, is a fragment.
                    var parent = getCurrentPath().getParentPath().getLeaf();
                    boolean fragment = parent instanceof MemberSelectTree parentSelect && parentSelect.getExpression() == node
                            || parent instanceof MemberReferenceTree;
                    // For "a.b.c" the outer node records "a.b" as a RECEIVER, and when super
                    // visits the inner "a.b" it records "a" as a fragment; "repo.save(x)" records
                    // "repo" as a RECEIVER.
                    use(receiver, node, fragment ? UseKind.RECEIVER_FRAGMENT : UseKind.RECEIVER);
                }
            } else {
                // The selected expression is not a plain name, as in f().x; children are still
                // scanned.
                gap(node, "Cannot attribute an expression used as a member receiver");
            }
            return super.visitMemberSelect(node, unused);
        }

        @Override
        public Void visitIdentifier(IdentifierTree node, Void unused) {
            var parent = getCurrentPath().getParentPath().getLeaf();
            boolean method = parent instanceof MethodInvocationTree invocation && invocation.getMethodSelect() == node;
            if (!method && !typeTrees.contains(node) && !node.getName().contentEquals("this")
                    && !node.getName().contentEquals("super")
                    && (unit.staticImports().containsKey(node.getName().toString()) || !unit.staticWildcards().isEmpty())
                    && scope.binding(node.getName().toString(), position(node)) == null) {
                String member = node.getName().toString();
                use(member, node, UseKind.STATIC_FIELD);
            }
            // Identifiers have no children, so nothing further needs to be scanned.
            return null;
        }
    }
}
