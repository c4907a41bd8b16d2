/*
 * Builds the server-side REST model at startup for three resource classes, and begins a fourth, by
 * turning recorded values into ResourceClass and ServerResourceMethod objects. Data flows in and
 * out through the Object array r. Objects read here must already be stored in it: customizers,
 * parameters, sets, a partly built resource class and the resource class list r[8]. This step
 * writes its own reusable sets and unfinished objects back into r. Endpoint invokers and class
 * bean factories come from the StartupContext by key. Many Set, array and parameter instances are
 * shared among endpoints, so mutating one through any endpoint affects all its holders.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Runs as a StartupTask whose work is all in deploy_35, which takes the shared r array, so every
 * index used here is a contract with whatever else reads and writes that array.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882
        implements StartupTask {

    /**
     * A slot of the wrong type makes its cast throw ClassCastException. A null in r[455], r[459]
     * or r[8] makes the next add or getMethods call throw NullPointerException, which aborts
     * startup.
     */
    public void deploy_35(StartupContext context, Object[] r) {
        // c0 and list0 come prebuilt from r. Because list0 already exists, the two adds here
        // append to whatever it holds rather than starting fresh, unlike list1 to list17, which
        // are created below with capacity 2.
        ObservabilityCustomizer c0 = (ObservabilityCustomizer) r[454];
        List list0 = (List) r[455];
        list0.add(c0);
        // A fresh HttpPermissionsOnlyCustomizer is made for each endpoint and always added after
        // the observability customizer, so every list in this method keeps that order.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list0.add(c1);
        // These are the annotation names present on listPolicies, kept as strings. A HashSet
        // ignores insertion order and collapses duplicates, so only membership matters. This set
        // goes to m0 alone.
        HashSet set0 = new HashSet();
        set0.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set0.add("jakarta.ws.rs.DefaultValue");
        set0.add("jakarta.ws.rs.QueryParam");
        set0.add("jakarta.ws.rs.GET");
        set0.add("jakarta.ws.rs.Produces");
        set0.add("jakarta.ws.rs.BeanParam");
        // bindings0 from r[1] is handed as the same instance to every endpoint in this method
        // except m6 (listProjects), which takes r[69] instead.
        Set bindings0 = (Set) r[1];
        // A GET with an empty path binds at the class path itself, so with rc1's path set below
        // this serves GET /policies/app-backup. The return type is given twice, as a JVM generic
        // signature and as the raw class name. In the signature the + marks a wildcard, so it
        // reads as List<? extends the policy list record type>. Parameters r[456] and r[457] are
        // listed in the Java method's argument order.
        ServerResourceMethod m0 = new ServerResourceMethod(
                "GET",
                "",
                new String[] { "application/json" },
                null,
                null,
                (Set) bindings0,
                "listPolicies",
                "Ljava/util/List<+Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyListRecord;>;",
                "java.util.List",
                new MethodParameter[] { (ServerMethodParameter) r[456],
                        (ServerMethodParameter) r[457] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1269"),
                (Set) set0,
                list0,
                null,
                (boolean) false);
        // Records which Java class declares the method. The string is repeated on every endpoint
        // of a class and matches the class name, as rc2 and rc3 show below.
        m0.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        // set1 from r[5] is one instance reused as the file form names of every endpoint and as
        // the path parameters of every class in this method, so adding to it anywhere changes all
        // of them.
        Set set1 = (Set) r[5];
        m0.setFileFormNames(set1);
        // Every endpoint in this method is set not to run on a virtual thread.
        m0.setRunOnVirtualThread((boolean) false);
        // Each endpoint from here on owns a new list, sized exactly for the two customizers added
        // to it.
        ArrayList list1 = new ArrayList(2);
        ObservabilityCustomizer c2 = new ObservabilityCustomizer();
        list1.add(c2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list1.add(c3);
        // m1 takes its annotation-name set from r[32] instead of building one, so it shares that
        // instance with anything else that reads the slot.
        Set set2 = (Set) r[32];
        // Serves DELETE /policies/app-backup/{guid} and returns void, given as descriptor V and
        // name void. Its produces array r[31] is also used by the void endpoints m4 and m9, though
        // not by the void m12. Its one parameter, r[14], is the same object reused by every
        // endpoint below whose path contains {guid}.
        ServerResourceMethod m1 = new ServerResourceMethod(
                "DELETE",
                "/{guid}",
                (String[]) r[31],
                null,
                null,
                (Set) bindings0,
                "deletePolicy",
                "V",
                "void",
                new MethodParameter[] { (ServerMethodParameter) r[14] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1270"),
                (Set) set2,
                list1,
                null,
                (boolean) false);
        m1.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        m1.setFileFormNames(set1);
        m1.setRunOnVirtualThread((boolean) false);
        // list2 repeats the pattern of list1, so no two endpoints share a customizer list except
        // through list0, which came from r.
        ArrayList list2 = new ArrayList(2);
        ObservabilityCustomizer c4 = new ObservabilityCustomizer();
        list2.add(c4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list2.add(c5);
        // Serves PUT /policies/app-backup/{guid}, the only endpoint of rc1 built here that both
        // consumes and produces JSON. The path parameter r[14] comes first and the body parameter
        // r[458] second, following the Java argument order. Its annotation names are taken
        // directly from r[24].
        ServerResourceMethod m2 = new ServerResourceMethod(
                "PUT",
                "/{guid}",
                new String[] { "application/json" },
                null,
                new String[] { "application/json" },
                (Set) bindings0,
                "updatePolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyDetails",
                new MethodParameter[] { (ServerMethodParameter) r[14],
                        (ServerMethodParameter) r[458] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1271"),
                (Set) r[24],
                list2,
                null,
                (boolean) false);
        m2.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController");
        m2.setFileFormNames(set1);
        m2.setRunOnVirtualThread((boolean) false);
        // rc1 is not created here but taken from r[459]. Eight methods stored in r[460] to r[467]
        // go into its list before m0, m1 and m2, giving eleven entries in that order.
        ResourceClass rc1 = (ResourceClass) r[459];
        // The list returned by getMethods is appended to directly, so it must be mutable and owned
        // by rc1.
        List list3 = rc1.getMethods();
        list3.add((ServerResourceMethod) r[460]);
        list3.add((ServerResourceMethod) r[461]);
        list3.add((ServerResourceMethod) r[462]);
        list3.add((ServerResourceMethod) r[463]);
        list3.add((ServerResourceMethod) r[464]);
        list3.add((ServerResourceMethod) r[465]);
        list3.add((ServerResourceMethod) r[466]);
        list3.add((ServerResourceMethod) r[467]);
        list3.add(m0);
        list3.add(m1);
        list3.add(m2);
        // The class path prefixes each method path: "/policies/app-backup" plus "/{guid}" gives
        // DELETE and PUT on /policies/app-backup/{guid}, and plus "" gives the bare GET.
        rc1.setPath((String) "/policies/app-backup");
        rc1.setPathParameters(set1);
        // Every class configured in this method is marked not per-request.
        rc1.setPerRequestResource((boolean) false);
        // list4 from r[8] collects finished resource classes. rc1, rc2 and rc3 are appended in
        // that order, and rc4 is not.
        List list4 = (List) r[8];
        list4.add(rc1);
        // rc2 is built from scratch, so unlike rc1 it needs its class name, bean factory,
        // exception mappers and form flag set here before any endpoints are attached.
        ResourceClass rc2 = new ResourceClass();
        // map0 from r[9] is the single class-level exception mapper map given to rc2, rc3 and rc4
        // alike.
        Map map0 = (Map) r[9];
        rc2.setClassLevelExceptionMappers(map0);
        rc2.setClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        // The factory is fetched from the StartupContext under its own key. Each class here, and
        // each endpoint's invoker supplier, uses a different key.
        rc2.setFactory((BeanFactory) context.getValue("proxykey1272"));
        rc2.setFormParamRequired((boolean) false);
        // A separate consumes array is made for each JSON-consuming endpoint (consumes0 to
        // consumes3) even though the contents are equal, so no two of them share one.
        String[] consumes0 = new String[] { "application/json" };
        ArrayList list5 = new ArrayList(2);
        ObservabilityCustomizer c6 = new ObservabilityCustomizer();
        list5.add(c6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list5.add(c7);
        // set3 holds m3's annotation names and is also stored into r[576] at the end, so a later
        // reader of that slot gets this same instance.
        HashSet set3 = new HashSet();
        set3.add("jakarta.ws.rs.Consumes");
        set3.add("jakarta.ws.rs.POST");
        set3.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set3.add("jakarta.validation.Valid");
        set3.add("jakarta.ws.rs.Produces");
        // Builds a BODY parameter named request whose three type strings name the same class, with
        // its JVM descriptor in L...; form. valueOf throws IllegalArgumentException if the string
        // is not an enum constant name, which would stop startup.
        ServerMethodParameter p0 = new ServerMethodParameter(
                "request",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectRequest",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectRequest",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectRequest",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BODY"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/dto/project/ProjectRequest;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        // partFileName is a public field set after construction, and it is null for every
        // parameter built here.
        p0.partFileName = null;
        // Serves POST /projects, consuming and producing JSON and returning a single project list
        // record.
        ServerResourceMethod m3 = new ServerResourceMethod(
                "POST",
                "",
                new String[] { "application/json" },
                null,
                consumes0,
                (Set) bindings0,
                "createProject",
                "Leu/jaldato/pelnovo/api/dto/project/ProjectListRecord;",
                "eu.jaldato.pelnovo.api.dto.project.ProjectListRecord",
                new MethodParameter[] { p0 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1273"),
                (Set) set3,
                list5,
                null,
                (boolean) false);
        m3.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m3.setFileFormNames(set1);
        m3.setRunOnVirtualThread((boolean) false);
        ArrayList list6 = new ArrayList(2);
        ObservabilityCustomizer c8 = new ObservabilityCustomizer();
        list6.add(c8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list6.add(c9);
        // p1 has the same shape as p0 but names a different request class.
        ServerMethodParameter p1 = new ServerMethodParameter(
                "request",
                (String) "eu.jaldato.pelnovo.api.dto.project.DeleteProjectsRequest",
                (String) "eu.jaldato.pelnovo.api.dto.project.DeleteProjectsRequest",
                (String) "eu.jaldato.pelnovo.api.dto.project.DeleteProjectsRequest",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BODY"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/dto/project/DeleteProjectsRequest;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        p1.partFileName = null;
        // Serves POST /projects/delete, distinct from m9's DELETE /projects/{guid} though both
        // carry the Java name deleteProject. They differ in parameters and invoker keys
        // (proxykey1274 and proxykey1279), so the name alone does not identify an endpoint. Like
        // m1, it returns void and takes its produces array from r[31].
        ServerResourceMethod m4 = new ServerResourceMethod(
                "POST",
                "/delete",
                (String[]) r[31],
                null,
                null,
                (Set) bindings0,
                "deleteProject",
                "V",
                "void",
                new MethodParameter[] { p1 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1274"),
                (Set) r[468],
                list6,
                null,
                (boolean) false);
        m4.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m4.setFileFormNames(set1);
        m4.setRunOnVirtualThread((boolean) false);
        ArrayList list7 = new ArrayList(2);
        ObservabilityCustomizer c10 = new ObservabilityCustomizer();
        list7.add(c10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list7.add(c11);
        // Serves GET /projects/{guid}. A request such as GET /projects/for-restore also fits this
        // template, but JAX-RS matching ranks paths with more literal characters first.
        // "/for-restore" has 12 literal characters and "/rbac-contexts" has 14, against 1 for
        // "/{guid}", so m7 and m8 win those requests.
        ServerResourceMethod m5 = new ServerResourceMethod(
                "GET",
                "/{guid}",
                new String[] { "application/json" },
                null,
                null,
                (Set) bindings0,
                "getProject",
                "Leu/jaldato/pelnovo/api/dto/project/ProjectListRecord;",
                "eu.jaldato.pelnovo.api.dto.project.ProjectListRecord",
                new MethodParameter[] { (ServerMethodParameter) r[14] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1275"),
                (Set) r[22],
                list7,
                null,
                (boolean) false);
        m5.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m5.setFileFormNames(set1);
        m5.setRunOnVirtualThread((boolean) false);
        ArrayList list8 = new ArrayList(2);
        ObservabilityCustomizer c12 = new ObservabilityCustomizer();
        list8.add(c12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list8.add(c13);
        // shared by listProjects and listProjectsForRestore
        ServerMethodParameter p2 = new ServerMethodParameter(
                (String) null,
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectQueryParameters",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectQueryParameters",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectQueryParameters",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BEAN"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/dto/project/ProjectQueryParameters;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        p2.partFileName = null;
        // listProjects is the one endpoint here whose name-binding set is r[69] instead of
        // bindings0. Its signature has no +, so it reads as a plain List of project list records.
        ServerResourceMethod m6 = new ServerResourceMethod(
                "GET",
                "",
                new String[] { "application/json" },
                null,
                null,
                (Set) r[69],
                "listProjects",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/project/ProjectListRecord;>;",
                "java.util.List",
                new MethodParameter[] { p2 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1276"),
                (Set) r[469],
                list8,
                null,
                (boolean) false);
        m6.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m6.setFileFormNames(set1);
        m6.setRunOnVirtualThread((boolean) false);
        ArrayList list9 = new ArrayList(2);
        ObservabilityCustomizer c14 = new ObservabilityCustomizer();
        list9.add(c14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list9.add(c15);
        // set6 from r[30] is the annotation-name set shared by m7, m8 and m13, three endpoints in
        // two classes.
        Set set6 = (Set) r[30];
        // Serves GET /projects/for-restore. It reuses p2, so it and listProjects read the same
        // query bean type.
        ServerResourceMethod m7 = new ServerResourceMethod(
                "GET",
                "/for-restore",
                new String[] { "application/json" },
                null,
                null,
                (Set) bindings0,
                "listProjectsForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/project/ProjectForRestoreListRecord;>;",
                "java.util.List",
                new MethodParameter[] { p2 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1277"),
                (Set) set6,
                list9,
                null,
                (boolean) false);
        m7.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m7.setFileFormNames(set1);
        m7.setRunOnVirtualThread((boolean) false);
        ArrayList list10 = new ArrayList(2);
        ObservabilityCustomizer c16 = new ObservabilityCustomizer();
        list10.add(c16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list10.add(c17);
        // Serves GET /projects/rbac-contexts. Its single parameter is taken from r[88] rather than
        // built here.
        ServerResourceMethod m8 = new ServerResourceMethod(
                "GET",
                "/rbac-contexts",
                new String[] { "application/json" },
                null,
                null,
                (Set) bindings0,
                "listRbacContextProjects",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;",
                "java.util.List",
                new MethodParameter[] { (ServerMethodParameter) r[88] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1278"),
                (Set) set6,
                list10,
                null,
                (boolean) false);
        m8.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m8.setFileFormNames(set1);
        m8.setRunOnVirtualThread((boolean) false);
        ArrayList list11 = new ArrayList(2);
        ObservabilityCustomizer c18 = new ObservabilityCustomizer();
        list11.add(c18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list11.add(c19);
        // set4 holds m9's annotation names and, like set3, is kept in r (slot 577) after this
        // method ends.
        HashSet set4 = new HashSet();
        set4.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set4.add("jakarta.ws.rs.DELETE");
        set4.add("jakarta.ws.rs.PathParam");
        set4.add("jakarta.ws.rs.Path");
        // Serves DELETE /projects/{guid}, with the same {guid} parameter r[14] and produces array
        // r[31] as the policy DELETE m1.
        ServerResourceMethod m9 = new ServerResourceMethod(
                "DELETE",
                "/{guid}",
                (String[]) r[31],
                null,
                null,
                (Set) bindings0,
                "deleteProject",
                "V",
                "void",
                new MethodParameter[] { (ServerMethodParameter) r[14] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1279"),
                (Set) set4,
                list11,
                null,
                (boolean) false);
        m9.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m9.setFileFormNames(set1);
        m9.setRunOnVirtualThread((boolean) false);
        String[] consumes1 = new String[] { "application/json" };
        ArrayList list12 = new ArrayList(2);
        ObservabilityCustomizer c20 = new ObservabilityCustomizer();
        list12.add(c20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list12.add(c21);
        // set7 is the largest annotation set built here, seven names. It is used by
        // batchChangeQuota and kept in r[711].
        HashSet set7 = new HashSet();
        set7.add("jakarta.ws.rs.Consumes");
        set7.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        set7.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        set7.add("jakarta.validation.Valid");
        set7.add("jakarta.ws.rs.Produces");
        set7.add("jakarta.ws.rs.PUT");
        set7.add("jakarta.ws.rs.Path");
        ServerMethodParameter p3 = new ServerMethodParameter(
                "request",
                (String) "eu.jaldato.pelnovo.api.dto.SingleAttributeNullableBatchUpdate",
                (String) "eu.jaldato.pelnovo.api.dto.SingleAttributeNullableBatchUpdate",
                (String) "eu.jaldato.pelnovo.api.dto.SingleAttributeNullableBatchUpdate",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BODY"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/dto/SingleAttributeNullableBatchUpdate;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        p3.partFileName = null;
        // Serves PUT /projects/quota, which overlaps PUT /projects/{guid}. The literal "/quota" (6
        // characters) outranks the template, so a PUT to /projects/quota reaches this endpoint and
        // not updateProject.
        ServerResourceMethod m10 = new ServerResourceMethod(
                "PUT",
                "/quota",
                new String[] { "application/json" },
                null,
                consumes1,
                (Set) bindings0,
                "batchChangeQuota",
                "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse",
                new MethodParameter[] { p3 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1280"),
                (Set) set7,
                list12,
                null,
                (boolean) false);
        m10.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m10.setFileFormNames(set1);
        m10.setRunOnVirtualThread((boolean) false);
        String[] consumes2 = new String[] { "application/json" };
        ArrayList list13 = new ArrayList(2);
        ObservabilityCustomizer c22 = new ObservabilityCustomizer();
        list13.add(c22);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list13.add(c23);
        ServerMethodParameter p4 = new ServerMethodParameter(
                "request",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectUpdate",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectUpdate",
                (String) "eu.jaldato.pelnovo.api.dto.project.ProjectUpdate",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BODY"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/dto/project/ProjectUpdate;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        p4.partFileName = null;
        // set5 from r[134] is the annotation-name set of both updateProject and updateProjectV2.
        Set set5 = (Set) r[134];
        // Serves PUT /projects/{guid}. It takes the body p4 first and the path parameter r[14]
        // second, the reverse of m12, because each array follows its own Java method's argument
        // order.
        ServerResourceMethod m11 = new ServerResourceMethod(
                "PUT",
                "/{guid}",
                new String[] { "application/json" },
                null,
                consumes2,
                (Set) bindings0,
                "updateProject",
                "Leu/jaldato/pelnovo/api/dto/project/ProjectListRecord;",
                "eu.jaldato.pelnovo.api.dto.project.ProjectListRecord",
                new MethodParameter[] { p4,
                        (ServerMethodParameter) r[14] },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1281"),
                (Set) set5,
                list13,
                null,
                (boolean) false);
        m11.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m11.setFileFormNames(set1);
        m11.setRunOnVirtualThread((boolean) false);
        String[] consumes3 = new String[] { "application/json" };
        ArrayList list14 = new ArrayList(2);
        ObservabilityCustomizer c24 = new ObservabilityCustomizer();
        list14.add(c24);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list14.add(c25);
        ServerMethodParameter p5 = new ServerMethodParameter(
                "request",
                (String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.command.dto.ProjectUpdateRequest",
                (String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.command.dto.ProjectUpdateRequest",
                (String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.command.dto.ProjectUpdateRequest",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BODY"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/virtualprovider/infrastructure/project/application/command/dto/ProjectUpdateRequest;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        p5.partFileName = null;
        // Serves PUT /projects/v2/{guid}. It returns void, yet unlike m1, m4 and m9 it gets a
        // literal JSON produces array rather than r[31].
        ServerResourceMethod m12 = new ServerResourceMethod(
                "PUT",
                "/v2/{guid}",
                new String[] { "application/json" },
                null,
                consumes3,
                (Set) bindings0,
                "updateProjectV2",
                "V",
                "void",
                new MethodParameter[] { (ServerMethodParameter) r[14],
                        p5 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1282"),
                (Set) set5,
                list14,
                null,
                (boolean) false);
        m12.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController");
        m12.setFileFormNames(set1);
        m12.setRunOnVirtualThread((boolean) false);
        // rc2's ten endpoints enter its method list in construction order, m3 through m12.
        List list15 = rc2.getMethods();
        list15.add(m3);
        list15.add(m4);
        list15.add(m5);
        list15.add(m6);
        list15.add(m7);
        list15.add(m8);
        list15.add(m9);
        list15.add(m10);
        list15.add(m11);
        list15.add(m12);
        // With "/projects" as prefix, "" yields /projects for the POST and GET, and "/delete"
        // yields POST /projects/delete.
        rc2.setPath((String) "/projects");
        rc2.setPathParameters(set1);
        rc2.setPerRequestResource((boolean) false);
        list4.add(rc2);
        // rc3 follows the same setup as rc2 but gets a single GET endpoint.
        ResourceClass rc3 = new ResourceClass();
        rc3.setClassLevelExceptionMappers(map0);
        rc3.setClassName((String) "eu.jaldato.pelnovo.api.controller.RemoteDirectoryController");
        rc3.setFactory((BeanFactory) context.getValue("proxykey1283"));
        rc3.setFormParamRequired((boolean) false);
        ArrayList list16 = new ArrayList(2);
        ObservabilityCustomizer c26 = new ObservabilityCustomizer();
        list16.add(c26);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c27 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list16.add(c27);
        // p6 is an unnamed BEAN parameter like p2, for the directory query bean.
        ServerMethodParameter p6 = new ServerMethodParameter(
                (String) null,
                (String) "eu.jaldato.pelnovo.api.dto.remotedirectory.GetDirectoriesQueryParameters",
                (String) "eu.jaldato.pelnovo.api.dto.remotedirectory.GetDirectoriesQueryParameters",
                (String) "eu.jaldato.pelnovo.api.dto.remotedirectory.GetDirectoriesQueryParameters",
                (org.jboss.resteasy.reactive.common.model.ParameterType) ParameterType.valueOf((String) "BEAN"),
                (boolean) true,
                (String) "Leu/jaldato/pelnovo/api/dto/remotedirectory/GetDirectoriesQueryParameters;",
                null,
                null,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                null,
                null);
        p6.partFileName = null;
        // Serves GET /remote-directory/get-directories and returns one tree node object rather
        // than a list.
        ServerResourceMethod m13 = new ServerResourceMethod(
                "GET",
                "/get-directories",
                new String[] { "application/json" },
                null,
                null,
                (Set) bindings0,
                "listDirs",
                "Leu/jaldato/pelnovo/api/service/remotedirectory/DirTreeNodeDTO;",
                "eu.jaldato.pelnovo.api.service.remotedirectory.DirTreeNodeDTO",
                new MethodParameter[] { p6 },
                (boolean) true,
                (boolean) false,
                (boolean) false,
                (boolean) false,
                null,
                (Supplier) context.getValue("proxykey1284"),
                (Set) set6,
                list16,
                null,
                (boolean) false);
        m13.setActualDeclaringClassName((String) "eu.jaldato.pelnovo.api.controller.RemoteDirectoryController");
        m13.setFileFormNames(set1);
        m13.setRunOnVirtualThread((boolean) false);
        // rc3's method list is appended to directly, without a local, because only one endpoint is
        // added.
        rc3.getMethods().add(m13);
        rc3.setPath((String) "/remote-directory");
        rc3.setPathParameters(set1);
        rc3.setPerRequestResource((boolean) false);
        list4.add(rc3);
        // rc4 gets its class name, factory, exception mappers and form flag, but no path,
        // endpoints or path parameters here, and it is not added to list4.
        ResourceClass rc4 = new ResourceClass();
        rc4.setClassLevelExceptionMappers(map0);
        rc4.setClassName((String) "eu.jaldato.pelnovo.api.controller.RootController");
        rc4.setFactory((BeanFactory) context.getValue("proxykey1285"));
        rc4.setFormParamRequired((boolean) false);
        // list17 is built like the other customizer lists but is attached to no endpoint in this
        // method.
        ArrayList list17 = new ArrayList(2);
        ObservabilityCustomizer c28 = new ObservabilityCustomizer();
        list17.add(c28);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer c29 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        list17.add(c29);
        // These writes are the only way list17, rc4 and the three sets built here stay reachable
        // after this method returns. Code that reads slots 470, 471, 576, 577 or 711 depends on
        // this method having run first.
        r[470] = list17;
        r[471] = rc4;
        r[576] = set3;
        r[577] = set4;
        r[711] = set7;
    }

}
