/*
 * Builds the REST routing model for three resource classes at startup by creating
 * ServerResourceMethod and ResourceClass objects and linking them into lists held in one shared
 * Object array. The single method reads ready objects from fixed slots of that array, and reads
 * invoker suppliers and bean factories from the StartupContext by key. It then writes the objects
 * it has not finished with into higher slots of the same array. Each endpoint gets its own
 * two-element customizer list, parameter array, media-type arrays and name-binding sets, while
 * several parameters, sets and arrays are shared between endpoints by reference. Every slot read
 * here must already hold an object of the cast type, or the cast or a later call on it fails.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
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
 * Declares no fields, so all state passes through the context and the objects array. Any array
 * laid out with the same slot numbers drives it the same way.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Requires a non-null array of length at least 772, because index 771 is the highest slot
     * written. A shorter array throws ArrayIndexOutOfBoundsException partway through, after some
     * lists have already been changed. Objects are created and linked strictly in source order, so
     * a value can only be reused after the line that builds it.
     */
    public void deploy_66(StartupContext context, Object[] objects) {
        // Unlike every later endpoint, the first endpoint reuses a customizer and a list from
        // slots 751 and 752 instead of creating new ones. The add call changes that stored list in
        // place, so any other holder of it also sees the two new entries.
        ObservabilityCustomizer customizer = (ObservabilityCustomizer) objects[751];
        List list = (List) objects[752];
        ((Collection) list).add(customizer);
        // Each customizer list is filled in the same order, observability first and the
        // permissions customizer second. The list keeps that insertion order.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list).add(customizer1);
        // The double cast checks that slot 753 holds a ServerMethodParameter before it is stored
        // as a plain MethodParameter. A different type fails here with ClassCastException.
        MethodParameter[] parameters = new MethodParameter[1];
        parameters[0] = (MethodParameter) (ServerMethodParameter) objects[753];
        // A fresh single-element JSON array is built for most endpoints. The DELETE endpoint and
        // the void PUT endpoints instead share the array from slot 31.
        String[] mediaTypes = new String[1];
        mediaTypes[0] = "application/json";
        // The set from slot 1 is passed to every ServerResourceMethod built in this step, by
        // reference. Changing it would change all of them at once.
        Set set = (Set) objects[1];
        // The value is fetched untyped and only cast to Supplier inside the constructor call. A
        // stored object of another type therefore fails at that call, not on this line.
        Object value = context.getValue("proxykey1797");
        // Each endpoint takes its own set from a fixed slot, though some slots are shared, for
        // example slot 420 by three endpoints and slot 625 by two.
        Set set1 = (Set) objects[30];
        // The return type appears twice: once as a generic JVM signature string and once as the
        // erased class name "java.util.List". The fifth argument is null here, while the PUT
        // endpoints that take a request body pass a JSON array in that position.
        ServerResourceMethod method = new ServerResourceMethod("GET", "/for-restore", mediaTypes, null, null, set,
                "listHypervisorManagersForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerForRestoreListRecord;>;",
                "java.util.List", parameters, true, false, false, false, null, (Supplier) value, set1, list, null,
                false);
        // All twelve endpoints built before the resource class is taken from slot 755 name the
        // same declaring controller class.
        method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        // The set from slot 5 is used as the file-form names of every endpoint and as the
        // path-parameter set of both rc and rc3. All of these share one instance.
        Set set2 = (Set) objects[5];
        method.setFileFormNames(set2);
        // The virtual-thread flag is set to false on each endpoint in turn, immediately after the
        // declaring class.
        method.setRunOnVirtualThread(false);
        // Each endpoint gets a separate list sized for exactly its two customizers, so adding to
        // one endpoint's chain never alters another's. The raw list is cast to List only when it
        // is passed to the constructor.
        ArrayList list1 = new ArrayList<>(2);
        ObservabilityCustomizer customizer2 = new ObservabilityCustomizer();
        ((Collection) list1).add(customizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list1).add(customizer3);
        // This endpoint takes no parameters, so it gets a zero-length array rather than null.
        MethodParameter[] parameters1 = new MethodParameter[0];
        String[] mediaTypes1 = new String[1];
        mediaTypes1[0] = "application/json";
        Object value1 = context.getValue("proxykey1798");
        // Slot 48 supplies this endpoint's set. The other constructor arguments follow the same
        // pattern as the first endpoint.
        Set set3 = (Set) objects[48];
        ServerResourceMethod method3 = new ServerResourceMethod("GET", "/rbac-contexts", mediaTypes1, null, null, set,
                "listRbacContextHypervisorManagers",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List",
                parameters1, true, false, false, false, null, (Supplier) value1, set3, (List) list1, null, false);
        method3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method3.setFileFormNames(set2);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList<>(2);
        ObservabilityCustomizer customizer4 = new ObservabilityCustomizer();
        ((Collection) list2).add(customizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list2).add(customizer5);
        // The parameter from slot 14 is a single instance placed in nine parameter arrays. Every
        // endpoint that uses it has "{guid}" in its path, for example DELETE "/{guid}" and PUT
        // "/{guid}/secret-key".
        MethodParameter[] parameters2 = new MethodParameter[1];
        ServerMethodParameter parameter = (ServerMethodParameter) objects[14];
        parameters2[0] = (MethodParameter) parameter;
        // The media-type array from slot 31 is shared by DELETE "/{guid}" and four PUT endpoints.
        // All five have a "V"/"void" return type, and none builds its own array for the third
        // argument.
        String[] mediaTypes2 = (String[]) objects[31];
        Object value2 = context.getValue("proxykey1799");
        Set set4 = (Set) objects[32];
        // "V" is the JVM descriptor for void and matches the plain "void" name passed next.
        ServerResourceMethod method6 = new ServerResourceMethod("DELETE", "/{guid}", mediaTypes2, null, null, set,
                "deleteHypervisorManager", "V", "void", parameters2, true, false, false, false, null, (Supplier) value2,
                set4, (List) list2, null, false);
        method6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method6.setFileFormNames(set2);
        method6.setRunOnVirtualThread(false);
        // This array is built before the parameters but goes into the fifth position of the
        // constructor, while mediaTypes4 goes into the third. Only the argument position matters,
        // not the order in which the arrays are built.
        String[] mediaTypes3 = new String[1];
        mediaTypes3[0] = "application/json";
        ArrayList list3 = new ArrayList<>(2);
        ObservabilityCustomizer customizer6 = new ObservabilityCustomizer();
        ((Collection) list3).add(customizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list3).add(customizer7);
        MethodParameter[] parameters3 = new MethodParameter[1];
        // The parameter from slot 706 is shared by batchChangePassword and batchChangeUser, so
        // both parameter arrays point at one object.
        ServerMethodParameter parameter1 = (ServerMethodParameter) objects[706];
        parameters3[0] = (MethodParameter) parameter1;
        String[] mediaTypes4 = new String[1];
        mediaTypes4[0] = "application/json";
        Object value3 = context.getValue("proxykey1800");
        // The set from slot 625 is likewise shared by the two batch endpoints, method9 and
        // method12.
        Set set5 = (Set) objects[625];
        // Once rc's path is set later on, this method path joins to
        // "/hypervisor-managers/password".
        ServerResourceMethod method9 = new ServerResourceMethod("PUT", "/password", mediaTypes4, null, mediaTypes3, set,
                "batchChangePassword", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", parameters3, true, false, false, false, null,
                (Supplier) value3, set5, (List) list3, null, false);
        method9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method9.setFileFormNames(set2);
        method9.setRunOnVirtualThread(false);
        String[] mediaTypes5 = new String[1];
        mediaTypes5[0] = "application/json";
        ArrayList list4 = new ArrayList<>(2);
        ObservabilityCustomizer customizer8 = new ObservabilityCustomizer();
        ((Collection) list4).add(customizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list4).add(customizer9);
        MethodParameter[] parameters4 = new MethodParameter[1];
        // This reuses parameter1 instead of reading slot 706 again, so both batch endpoints share
        // the identical instance.
        parameters4[0] = (MethodParameter) parameter1;
        String[] mediaTypes6 = new String[1];
        mediaTypes6[0] = "application/json";
        Object value4 = context.getValue("proxykey1801");
        // The "/user" endpoint mirrors "/password" except for its name, context key and arrays. It
        // passes set5 again.
        ServerResourceMethod method12 = new ServerResourceMethod("PUT", "/user", mediaTypes6, null, mediaTypes5, set,
                "batchChangeUser", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", parameters4, true, false, false, false, null,
                (Supplier) value4, set5, (List) list4, null, false);
        method12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method12.setFileFormNames(set2);
        method12.setRunOnVirtualThread(false);
        String[] mediaTypes7 = new String[1];
        mediaTypes7[0] = "application/json";
        ArrayList list5 = new ArrayList<>(2);
        ObservabilityCustomizer customizer10 = new ObservabilityCustomizer();
        ((Collection) list5).add(customizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list5).add(customizer11);
        // Enum valueOf looks the constant up by its exact name and throws IllegalArgumentException
        // for an unknown name. Each body parameter repeats the lookup, and every lookup returns
        // the same BODY constant.
        ParameterType type = ParameterType.valueOf("BODY");
        // A body parameter named "request" is built here, not read from a slot. Its DTO class name
        // is given in three type positions followed by its JVM descriptor, and the trailing flags
        // are false or null.
        ServerMethodParameter parameter2 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerBatchUpdate", type, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerBatchUpdate;", null, null, false,
                false, false, null, null, null);
        // After construction, partFileName is written directly as a public field. Every body
        // parameter built here gets the same explicit null.
        parameter2.partFileName = null;
        MethodParameter[] parameters5 = new MethodParameter[1];
        parameters5[0] = (MethodParameter) parameter2;
        String[] mediaTypes8 = new String[1];
        mediaTypes8[0] = "application/json";
        Object value5 = context.getValue("proxykey1802");
        // Slot 754 supplies a set used only by batchUpdate.
        Set set6 = (Set) objects[754];
        // An empty method path means the endpoint answers on the class path itself. With rc's
        // path, PUT "" becomes PUT "/hypervisor-managers".
        ServerResourceMethod method15 = new ServerResourceMethod("PUT", "", mediaTypes8, null, mediaTypes7, set,
                "batchUpdate", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", parameters5, true, false, false, false, null,
                (Supplier) value5, set6, (List) list5, null, false);
        method15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method15.setFileFormNames(set2);
        method15.setRunOnVirtualThread(false);
        String[] mediaTypes9 = new String[1];
        mediaTypes9[0] = "application/json";
        ArrayList list6 = new ArrayList<>(2);
        ObservabilityCustomizer customizer12 = new ObservabilityCustomizer();
        ((Collection) list6).add(customizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list6).add(customizer13);
        // Element order is kept exactly as assigned. Here it is parameter3 from slot 133 first and
        // the shared {guid} parameter second, whereas method21, method27 and method30 put their
        // own parameter on the other side of it.
        MethodParameter[] parameters6 = new MethodParameter[2];
        ServerMethodParameter parameter3 = (ServerMethodParameter) objects[133];
        parameters6[0] = (MethodParameter) parameter3;
        parameters6[1] = (MethodParameter) parameter;
        Object value6 = context.getValue("proxykey1803");
        // Slot 478 supplies a set used only by changePasswordHypervisorManager.
        Set set7 = (Set) objects[478];
        // The path "/{guid}/password" joins to "/hypervisor-managers/{guid}/password". This
        // endpoint takes the shared slot-31 array in the third position and its own JSON array in
        // the fifth.
        ServerResourceMethod method18 = new ServerResourceMethod("PUT", "/{guid}/password", mediaTypes2, null,
                mediaTypes9, set, "changePasswordHypervisorManager", "V", "void", parameters6, true, false, false,
                false, null, (Supplier) value6, set7, (List) list6, null, false);
        method18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method18.setFileFormNames(set2);
        method18.setRunOnVirtualThread(false);
        String[] mediaTypes10 = new String[1];
        mediaTypes10[0] = "application/json";
        ArrayList list7 = new ArrayList<>(2);
        ObservabilityCustomizer customizer14 = new ObservabilityCustomizer();
        ((Collection) list7).add(customizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list7).add(customizer15);
        // A second body parameter, named "clientSecret", follows the same construction pattern
        // with a different DTO type.
        ParameterType type1 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter4 = new ServerMethodParameter("clientSecret",
                "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO", type1, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null,
                null, false, false, false, null, null, null);
        parameter4.partFileName = null;
        // Here the shared {guid} parameter comes first and the body parameter second.
        MethodParameter[] parameters7 = new MethodParameter[2];
        parameters7[0] = (MethodParameter) parameter;
        parameters7[1] = (MethodParameter) parameter4;
        Object value7 = context.getValue("proxykey1804");
        // The set from slot 420 is passed to three endpoints: setAzureHvmClientSecret,
        // updateAccessKey and updateSecretKey.
        Set set8 = (Set) objects[420];
        // This is the only path in the group with a literal segment before "{guid}":
        // "/azure/{guid}/client-secret".
        ServerResourceMethod method21 = new ServerResourceMethod("PUT", "/azure/{guid}/client-secret", mediaTypes2,
                null, mediaTypes10, set, "setAzureHvmClientSecret", "V", "void", parameters7, true, false, false,
                false, null, (Supplier) value7, set8, (List) list7, null, false);
        method21.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method21.setFileFormNames(set2);
        method21.setRunOnVirtualThread(false);
        String[] mediaTypes11 = new String[1];
        mediaTypes11[0] = "application/json";
        ArrayList list8 = new ArrayList<>(2);
        ObservabilityCustomizer customizer16 = new ObservabilityCustomizer();
        ((Collection) list8).add(customizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list8).add(customizer17);
        // parameters8 holds the same two objects, in the same order, as parameters6 and
        // parameters11. They are still separate arrays.
        MethodParameter[] parameters8 = new MethodParameter[2];
        parameters8[0] = (MethodParameter) parameter3;
        parameters8[1] = (MethodParameter) parameter;
        Object value8 = context.getValue("proxykey1805");
        // updateAccessKey reuses set8 and the slot-31 media types.
        ServerResourceMethod method24 = new ServerResourceMethod("PUT", "/{guid}/access-key", mediaTypes2, null,
                mediaTypes11, set, "updateAccessKey", "V", "void", parameters8, true, false, false, false, null,
                (Supplier) value8, set8, (List) list8, null, false);
        method24.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method24.setFileFormNames(set2);
        method24.setRunOnVirtualThread(false);
        String[] mediaTypes12 = new String[1];
        mediaTypes12[0] = "application/json";
        ArrayList list9 = new ArrayList<>(2);
        ObservabilityCustomizer customizer18 = new ObservabilityCustomizer();
        ((Collection) list9).add(customizer18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list9).add(customizer19);
        ParameterType type2 = ParameterType.valueOf("BODY");
        // This body parameter is also named "request", but it is a distinct object with a
        // certificate-settings DTO type.
        ServerMethodParameter parameter5 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerCertificateSettingsUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerCertificateSettingsUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerCertificateSettingsUpdate", type2,
                true, "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerCertificateSettingsUpdate;",
                null, null, false, false, false, null, null, null);
        parameter5.partFileName = null;
        // The shared {guid} parameter comes first and the certificate body second.
        MethodParameter[] parameters9 = new MethodParameter[2];
        parameters9[0] = (MethodParameter) parameter;
        parameters9[1] = (MethodParameter) parameter5;
        String[] mediaTypes13 = new String[1];
        mediaTypes13[0] = "application/json";
        Object value9 = context.getValue("proxykey1806");
        // Slot 240 supplies a set used only by updateCertificateSettings.
        Set set9 = (Set) objects[240];
        // This endpoint returns a details DTO rather than void, so it builds its own JSON array
        // for the third position instead of taking the slot-31 array.
        ServerResourceMethod method27 = new ServerResourceMethod("PUT", "/{guid}/certificates", mediaTypes13, null,
                mediaTypes12, set, "updateCertificateSettings",
                "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerDetails;",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerDetails", parameters9, true, false,
                false, false, null, (Supplier) value9, set9, (List) list9, null, false);
        method27.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method27.setFileFormNames(set2);
        method27.setRunOnVirtualThread(false);
        String[] mediaTypes14 = new String[1];
        mediaTypes14[0] = "application/json";
        ArrayList list10 = new ArrayList<>(2);
        ObservabilityCustomizer customizer20 = new ObservabilityCustomizer();
        ((Collection) list10).add(customizer20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list10).add(customizer21);
        ParameterType type3 = ParameterType.valueOf("BODY");
        // The update body parameter gets a fresh ParameterType lookup and its own construction,
        // like the others.
        ServerMethodParameter parameter6 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerUpdate",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerUpdate", type3, true,
                "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerUpdate;", null, null, false, false,
                false, null, null, null);
        parameter6.partFileName = null;
        // The body parameter is placed first and the shared {guid} parameter second, the reverse
        // of method27.
        MethodParameter[] parameters10 = new MethodParameter[2];
        parameters10[0] = (MethodParameter) parameter6;
        parameters10[1] = (MethodParameter) parameter;
        String[] mediaTypes15 = new String[1];
        mediaTypes15[0] = "application/json";
        Object value10 = context.getValue("proxykey1807");
        // Slot 24 supplies a set used only by updateHypervisorManager.
        Set set10 = (Set) objects[24];
        // PUT "/{guid}" shares its path template with DELETE "/{guid}". The two differ only in
        // HTTP method.
        ServerResourceMethod method30 = new ServerResourceMethod("PUT", "/{guid}", mediaTypes15, null, mediaTypes14,
                set, "updateHypervisorManager",
                "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerDetails;",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerDetails", parameters10, true, false,
                false, false, null, (Supplier) value10, set10, (List) list10, null, false);
        method30.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method30.setFileFormNames(set2);
        method30.setRunOnVirtualThread(false);
        String[] mediaTypes16 = new String[1];
        mediaTypes16[0] = "application/json";
        ArrayList list11 = new ArrayList<>(2);
        ObservabilityCustomizer customizer22 = new ObservabilityCustomizer();
        ((Collection) list11).add(customizer22);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer23 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list11).add(customizer23);
        MethodParameter[] parameters11 = new MethodParameter[2];
        parameters11[0] = (MethodParameter) parameter3;
        parameters11[1] = (MethodParameter) parameter;
        Object value11 = context.getValue("proxykey1808");
        // updateSecretKey is the third endpoint built from parameter3, the shared parameter, the
        // slot-31 media types and set8.
        ServerResourceMethod method33 = new ServerResourceMethod("PUT", "/{guid}/secret-key", mediaTypes2, null,
                mediaTypes16, set, "updateSecretKey", "V", "void", parameters11, true, false, false, false, null,
                (Supplier) value11, set8, (List) list11, null, false);
        method33.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        method33.setFileFormNames(set2);
        method33.setRunOnVirtualThread(false);
        // The resource class comes ready from slot 755 instead of being created here. Its class
        // name and factory are therefore not assigned in this step, unlike rc3 and rc9.
        ResourceClass rc = (ResourceClass) objects[755];
        // getMethods returns the list that is then changed in place. A null list would throw
        // NullPointerException on the first add.
        List methods = rc.getMethods();
        // Ten methods from slots 756 through 765 are appended first, in slot order, before any
        // method built above.
        ServerResourceMethod method36 = (ServerResourceMethod) objects[756];
        ((Collection) methods).add(method36);
        ServerResourceMethod method37 = (ServerResourceMethod) objects[757];
        ((Collection) methods).add(method37);
        ServerResourceMethod method38 = (ServerResourceMethod) objects[758];
        ((Collection) methods).add(method38);
        ServerResourceMethod method39 = (ServerResourceMethod) objects[759];
        ((Collection) methods).add(method39);
        ServerResourceMethod method40 = (ServerResourceMethod) objects[760];
        ((Collection) methods).add(method40);
        ServerResourceMethod method41 = (ServerResourceMethod) objects[761];
        ((Collection) methods).add(method41);
        ServerResourceMethod method42 = (ServerResourceMethod) objects[762];
        ((Collection) methods).add(method42);
        ServerResourceMethod method43 = (ServerResourceMethod) objects[763];
        ((Collection) methods).add(method43);
        ServerResourceMethod method44 = (ServerResourceMethod) objects[764];
        ((Collection) methods).add(method44);
        // After these ten, the twelve endpoints built above are appended in creation order. rc
        // ends with 22 methods, with "/for-restore" at position eleven.
        ServerResourceMethod method45 = (ServerResourceMethod) objects[765];
        ((Collection) methods).add(method45);
        ((Collection) methods).add(method);
        ((Collection) methods).add(method3);
        ((Collection) methods).add(method6);
        ((Collection) methods).add(method9);
        ((Collection) methods).add(method12);
        ((Collection) methods).add(method15);
        ((Collection) methods).add(method18);
        ((Collection) methods).add(method21);
        ((Collection) methods).add(method24);
        ((Collection) methods).add(method27);
        ((Collection) methods).add(method30);
        ((Collection) methods).add(method33);
        // The class path is set after the methods are attached. For example, method21's
        // "/azure/{guid}/client-secret" ends up under "/hypervisor-managers".
        rc.setPath("/hypervisor-managers");
        // The path-parameter set is the same slot-5 instance used as every endpoint's file-form
        // names.
        rc.setPathParameters(set2);
        // Both rc and rc3 are marked as not per-request before they are appended to the shared
        // list.
        rc.setPerRequestResource(false);
        // rc is appended to the list from slot 8 first and rc3 after it, so their relative order
        // in that list is fixed. rc9 is not appended in this step.
        List list12 = (List) objects[8];
        ((Collection) list12).add(rc);
        // rc3 is built from scratch. Its exception mappers, class name, factory and form-parameter
        // flag are all set before any method is attached.
        ResourceClass rc3 = new ResourceClass();
        // The exception-mapper map from slot 9 is shared by reference with rc9.
        Map map = (Map) objects[9];
        rc3.setClassLevelExceptionMappers(map);
        rc3.setClassName("eu.jaldato.pelnovo.api.restore.kernel.namevalidation.ValidationController");
        // The cast to BeanFactory happens immediately on this line. A context value of another
        // type fails here rather than later.
        rc3.setFactory((BeanFactory) context.getValue("proxykey1809"));
        rc3.setFormParamRequired(false);
        String[] mediaTypes17 = new String[1];
        mediaTypes17[0] = "application/json";
        ArrayList list13 = new ArrayList<>(2);
        ObservabilityCustomizer customizer24 = new ObservabilityCustomizer();
        ((Collection) list13).add(customizer24);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer25 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list13).add(customizer25);
        ParameterType type4 = ParameterType.valueOf("BODY");
        // The restore-name body parameter follows the same construction pattern as the earlier
        // body parameters.
        ServerMethodParameter parameter7 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.restore.kernel.namevalidation.RestoreNameRequest",
                "eu.jaldato.pelnovo.api.restore.kernel.namevalidation.RestoreNameRequest",
                "eu.jaldato.pelnovo.api.restore.kernel.namevalidation.RestoreNameRequest", type4, true,
                "Leu/jaldato/pelnovo/api/restore/kernel/namevalidation/RestoreNameRequest;", null, null, false, false,
                false, null, null, null);
        parameter7.partFileName = null;
        MethodParameter[] parameters12 = new MethodParameter[1];
        parameters12[0] = (MethodParameter) parameter7;
        String[] mediaTypes18 = new String[1];
        mediaTypes18[0] = "application/json";
        Object value12 = context.getValue("proxykey1810");
        // Slot 408 supplies a set used only by validateRestoreName.
        Set set11 = (Set) objects[408];
        // PUT "/name" joins with rc3's path to "/restore/validate/name". It is the only method of
        // rc3.
        ServerResourceMethod method46 = new ServerResourceMethod("PUT", "/name", mediaTypes18, null, mediaTypes17, set,
                "validateRestoreName",
                "Leu/jaldato/pelnovo/api/restore/kernel/namevalidation/RestoreNameValidationResponse;",
                "eu.jaldato.pelnovo.api.restore.kernel.namevalidation.RestoreNameValidationResponse", parameters12,
                true, false, false, false, null, (Supplier) value12, set11, (List) list13, null, false);
        method46.setActualDeclaringClassName("eu.jaldato.pelnovo.api.restore.kernel.namevalidation.ValidationController");
        method46.setFileFormNames(set2);
        method46.setRunOnVirtualThread(false);
        ((Collection) rc3.getMethods()).add(method46);
        // The path is set after the single method is added, following the same order as rc.
        rc3.setPath("/restore/validate");
        rc3.setPathParameters(set2);
        rc3.setPerRequestResource(false);
        ((Collection) list12).add(rc3);
        // rc9 gets exception mappers, a class name, a factory and a form-parameter flag here. It
        // gets no path and no methods, and it is stored in slot 768 rather than added to the
        // slot-8 list.
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers(map);
        rc9.setClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        // Like rc3, rc9 takes its factory from the context, cast to BeanFactory right away.
        rc9.setFactory((BeanFactory) context.getValue("proxykey1811"));
        rc9.setFormParamRequired(false);
        ArrayList list14 = new ArrayList<>(2);
        ObservabilityCustomizer customizer26 = new ObservabilityCustomizer();
        ((Collection) list14).add(customizer26);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer27 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list14).add(customizer27);
        // The parameter read from slot 450 comes first and the shared {guid} parameter second.
        MethodParameter[] parameters13 = new MethodParameter[2];
        parameters13[0] = (MethodParameter) (ServerMethodParameter) objects[450];
        parameters13[1] = (MethodParameter) parameter;
        String[] mediaTypes19 = new String[1];
        mediaTypes19[0] = "application/json";
        Object value13 = context.getValue("proxykey1812");
        // Slot 124 supplies a set used only by cloneCloudBackupPolicy.
        Set set12 = (Set) objects[124];
        // POST "/{guid}/clone" passes null in the fifth position, like the GET endpoints, because
        // its parameters hold no body parameter built here.
        ServerResourceMethod method49 = new ServerResourceMethod("POST", "/{guid}/clone", mediaTypes19, null, null, set,
                "cloneCloudBackupPolicy", "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyDetails", parameters13, true, false,
                false, false, null, (Supplier) value13, set12, (List) list14, null, false);
        method49.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        method49.setFileFormNames(set2);
        method49.setRunOnVirtualThread(false);
        String[] mediaTypes20 = new String[1];
        mediaTypes20[0] = "application/json";
        ArrayList list15 = new ArrayList<>(2);
        ObservabilityCustomizer customizer28 = new ObservabilityCustomizer();
        ((Collection) list15).add(customizer28);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer29 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list15).add(customizer29);
        // parameter8 is the body for createCloudBackupPolicy. It is also stored in slot 767 at the
        // end.
        ParameterType type5 = ParameterType.valueOf("BODY");
        ServerMethodParameter parameter8 = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest", type5, true,
                "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyRequest;", null, null, false, false,
                false, null, null, null);
        parameter8.partFileName = null;
        MethodParameter[] parameters14 = new MethodParameter[1];
        parameters14[0] = (MethodParameter) parameter8;
        String[] mediaTypes21 = new String[1];
        mediaTypes21[0] = "application/json";
        Object value14 = context.getValue("proxykey1813");
        // Slot 3 supplies a set used only by createCloudBackupPolicy.
        Set set13 = (Set) objects[3];
        // An empty path means this POST answers on whatever path rc9 is given. No path is set on
        // rc9 in this step.
        ServerResourceMethod method52 = new ServerResourceMethod("POST", "", mediaTypes21, null, mediaTypes20, set,
                "createCloudBackupPolicy", "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyDetails", parameters14, true, false,
                false, false, null, (Supplier) value14, set13, (List) list15, null, false);
        method52.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        method52.setFileFormNames(set2);
        method52.setRunOnVirtualThread(false);
        String[] mediaTypes22 = new String[1];
        mediaTypes22[0] = "application/json";
        ArrayList list16 = new ArrayList<>(2);
        ObservabilityCustomizer customizer30 = new ObservabilityCustomizer();
        ((Collection) list16).add(customizer30);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer31 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list16).add(customizer31);
        ParameterType type6 = ParameterType.valueOf("BODY");
        // parameter9, named "policy", has the same DTO type as parameter8 but is a separate
        // instance. It is placed in both auto-assignment-preview endpoints.
        ServerMethodParameter parameter9 = new ServerMethodParameter("policy",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest", type6, true,
                "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupPolicyRequest;", null, null, false, false,
                false, null, null, null);
        parameter9.partFileName = null;
        MethodParameter[] parameters15 = new MethodParameter[1];
        parameters15[0] = (MethodParameter) parameter9;
        String[] mediaTypes23 = new String[1];
        mediaTypes23[0] = "application/json";
        Object value15 = context.getValue("proxykey1814");
        // Slot 612 supplies a set used only by getAutoAssignmentPreview.
        Set set14 = (Set) objects[612];
        ServerResourceMethod method55 = new ServerResourceMethod("POST", "/auto-assignment-preview", mediaTypes23, null,
                mediaTypes22, set, "getAutoAssignmentPreview",
                "Leu/jaldato/pelnovo/api/dto/policies/autoassignment/CloudCommonAutoAssignResultPreviewListRecord;",
                "eu.jaldato.pelnovo.api.dto.policies.autoassignment.CloudCommonAutoAssignResultPreviewListRecord",
                parameters15, true, false, false, false, null, (Supplier) value15, set14, (List) list16, null, false);
        method55.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        method55.setFileFormNames(set2);
        method55.setRunOnVirtualThread(false);
        String[] mediaTypes24 = new String[1];
        mediaTypes24[0] = "application/json";
        ArrayList list17 = new ArrayList<>(2);
        ObservabilityCustomizer customizer32 = new ObservabilityCustomizer();
        ((Collection) list17).add(customizer32);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer customizer33 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) list17).add(customizer33);
        // The same parameter9 instance is reused, followed by the shared {guid} parameter.
        MethodParameter[] parameters16 = new MethodParameter[2];
        parameters16[0] = (MethodParameter) parameter9;
        parameters16[1] = (MethodParameter) parameter;
        String[] mediaTypes25 = new String[1];
        mediaTypes25[0] = "application/json";
        Object value16 = context.getValue("proxykey1815");
        // Slot 47 supplies a set used only by getAutoAssignmentPreviewForExistingPolicy.
        Set set15 = (Set) objects[47];
        // This path differs from method55 only by the "/{guid}" prefix:
        // "/{guid}/auto-assignment-preview" versus "/auto-assignment-preview".
        ServerResourceMethod method58 = new ServerResourceMethod("POST", "/{guid}/auto-assignment-preview",
                mediaTypes25, null, mediaTypes24, set, "getAutoAssignmentPreviewForExistingPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/autoassignment/CloudCommonAutoAssignResultPreviewListRecord;",
                "eu.jaldato.pelnovo.api.dto.policies.autoassignment.CloudCommonAutoAssignResultPreviewListRecord",
                parameters16, true, false, false, false, null, (Supplier) value16, set15, (List) list17, null, false);
        method58.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController");
        // Keep the objects still being built for the following deployment steps
        objects[766] = method58;
        // Writes go to slots 766 through 771, all above the highest slot read here, 765. This step
        // therefore overwrites none of its own inputs.
        objects[767] = parameter8;
        // rc9 is stored with none of the four endpoints attached. Those endpoints sit in slots 766
        // and 769 through 771, separate from it.
        objects[768] = rc9;
        objects[769] = method49;
        objects[770] = method52;
        objects[771] = method55;
    }
}
