/*
 * Registers a batch of REST endpoint descriptions at startup. It reads prebuilt objects from a
 * shared Object array and invoker suppliers from the startup context, builds one
 * ServerResourceMethod per endpoint and appends them, with prebuilt ones, to the storage-provider
 * ResourceClass taken from the array. That class then gets its base path and is added to the
 * collection in slot 8. A second ResourceClass is begun for the mailing-list controller, with one
 * POST endpoint. The array is both input and output: slots such as 1, 5, 14, 31 and 649 to 664
 * must already hold values of the cast types, and the end of the method writes results into slots
 * 665 to 667, 706 and 709.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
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
 * Implements StartupTask so the startup sequence can run it; it declares no fields, and all state
 * passes through the StartupContext and the Object array handed to deploy_57.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs straight through with no branches or loops. Every endpoint follows the same steps:
     * customizer list, parameter array, media-type arrays, invoker lookup, constructor, then the
     * three setters. A slot holding a value of another type fails at its cast with a
     * ClassCastException, and nothing done before the failure is undone, so entries already
     * appended to shared collections stay there.
     */
    public void deploy_57(StartupContext startupContext, Object[] objects) {
        // Slot 649 already holds a complete method description; this block only applies the three
        // finishing settings that every method built below also receives.
        ServerResourceMethod existingMethod = (ServerResourceMethod) objects[649];
        existingMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        // This one set from slot 5 is passed by reference to every method in this task as its
        // file-form names and, near the end, to the storage-provider class as its path parameters,
        // so changing it changes all of them at once.
        Set fileFormNames = (Set) objects[5];
        existingMethod.setFileFormNames(fileFormNames);
        existingMethod.setRunOnVirtualThread(false);
        // Each endpoint gets a list of its own; capacity 2 matches the two entries added,
        // observability first and the HTTP-permissions customizer second, and every endpoint below
        // repeats this order.
        ArrayList forFilterCustomizers = new ArrayList(2);
        ObservabilityCustomizer forFilterObservability = new ObservabilityCustomizer();
        ((Collection) forFilterCustomizers).add(forFilterObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forFilterPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) forFilterCustomizers).add(forFilterPermissions);
        // Zero-length array: the for-filter GET takes no request parameters at all.
        MethodParameter[] forFilterParams = new MethodParameter[0];
        // Each JSON endpoint gets a fresh one-element produces array, so editing one endpoint's
        // media type leaves the others alone; void endpoints instead share the array from slot 31.
        String[] forFilterProduces = new String[1];
        forFilterProduces[0] = "application/json";
        // Slot 1 supplies the name-binding set given to every storage-provider endpoint; the
        // mailing-list endpoint uses slot 69 instead.
        Set nameBindings = (Set) objects[1];
        // Each endpoint reads its invoker from the startup context under a distinct key, and the
        // value is cast to Supplier in the constructor call, so whatever is stored under that key
        // must be a Supplier.
        Object forFilterInvoker = startupContext.getValue("proxykey1638");
        Set forFilterAnnotations = (Set) objects[48];
        // The return type is passed twice, as a generic JVM signature and as the erased class
        // name, and both must describe the same type. Consumes is null here, as it is for every
        // GET and the DELETE in this task.
        ServerResourceMethod forFilterMethod = new ServerResourceMethod("GET", "/for-filter", forFilterProduces, null, null, nameBindings,
                "listStorageProvidersForFilter",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/query/dto/StorageProviderForFilterListRecordDto;>;",
                "java.util.List", forFilterParams, true, false, false, false, null, (Supplier) forFilterInvoker, forFilterAnnotations, forFilterCustomizers, null, false);
        // Every storage-provider endpoint, including the one from slot 649, names this same
        // controller class as its actual declaring class.
        forFilterMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        forFilterMethod.setFileFormNames(fileFormNames);
        // Virtual-thread execution is switched off for every endpoint in this task, with no
        // exception.
        forFilterMethod.setRunOnVirtualThread(false);
        // Same customizer pattern as above, built fresh for /for-restore.
        ArrayList forRestoreCustomizers = new ArrayList(2);
        ObservabilityCustomizer forRestoreObservability = new ObservabilityCustomizer();
        ((Collection) forRestoreCustomizers).add(forRestoreObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestorePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) forRestoreCustomizers).add(forRestorePermissions);
        MethodParameter[] forRestoreParams = new MethodParameter[1];
        // The prebuilt query parameter in slot 650 is reused by reference for /v2 below, so both
        // endpoints hold the same parameter object.
        ServerMethodParameter queryParameter = (ServerMethodParameter) objects[650];
        forRestoreParams[0] = queryParameter;
        String[] forRestoreProduces = new String[1];
        forRestoreProduces[0] = "application/json";
        Object forRestoreInvoker = startupContext.getValue("proxykey1639");
        // The annotation set in slot 30 is shared with the /v2 endpoint, which reuses it
        // unchanged.
        Set listAnnotations = (Set) objects[30];
        // Relative path; it is combined with the class path set later, so the request path becomes
        // /storage-providers/for-restore.
        ServerResourceMethod forRestoreMethod = new ServerResourceMethod("GET", "/for-restore", forRestoreProduces, null, null, nameBindings,
                "listStorageProvidersForRestore",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderForRestoreListRecord;>;",
                "java.util.List", forRestoreParams, true, false, false, false, null, (Supplier) forRestoreInvoker, listAnnotations, forRestoreCustomizers, null, false);
        forRestoreMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        forRestoreMethod.setFileFormNames(fileFormNames);
        forRestoreMethod.setRunOnVirtualThread(false);
        ArrayList forRestoreV2Customizers = new ArrayList(2);
        ObservabilityCustomizer forRestoreV2Observability = new ObservabilityCustomizer();
        ((Collection) forRestoreV2Customizers).add(forRestoreV2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer forRestoreV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) forRestoreV2Customizers).add(forRestoreV2Permissions);
        // Enum.valueOf finds the constant by its exact name and throws IllegalArgumentException if
        // no constant matches; this is the only parameter in the task given the BEAN kind.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // Built here rather than read from the array; the parameter name is null, the class name
        // fills the three type slots, and the JVM descriptor follows the kind and the boolean.
        ServerMethodParameter restoreQueryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderForRestoreQueryParametersDto",
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderForRestoreQueryParametersDto",
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderForRestoreQueryParametersDto",
                beanType, true,
                "Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/query/dto/StorageProviderForRestoreQueryParametersDto;",
                null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly on every parameter this task builds.
        restoreQueryParameter.partFileName = null;
        MethodParameter[] forRestoreV2Params = new MethodParameter[1];
        forRestoreV2Params[0] = restoreQueryParameter;
        String[] forRestoreV2Produces = new String[1];
        forRestoreV2Produces[0] = "application/json";
        Object forRestoreV2Invoker = startupContext.getValue("proxykey1640");
        // Annotation set from slot 540, used only by this v2 restore endpoint.
        Set forRestoreV2Annotations = (Set) objects[540];
        ServerResourceMethod forRestoreV2Method = new ServerResourceMethod("GET", "/v2/for-restore", forRestoreV2Produces, null, null, nameBindings,
                "listStorageProvidersForRestoreV2",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/query/dto/StorageProviderForRestoreListRecordDto;>;",
                "java.util.List", forRestoreV2Params, true, false, false, false, null, (Supplier) forRestoreV2Invoker, forRestoreV2Annotations, forRestoreV2Customizers, null, false);
        forRestoreV2Method.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        forRestoreV2Method.setFileFormNames(fileFormNames);
        forRestoreV2Method.setRunOnVirtualThread(false);
        // Customizers for /v2 follow the same two-entry order.
        ArrayList v2Customizers = new ArrayList(2);
        ObservabilityCustomizer v2Observability = new ObservabilityCustomizer();
        ((Collection) v2Customizers).add(v2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer v2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) v2Customizers).add(v2Permissions);
        MethodParameter[] v2Params = new MethodParameter[1];
        // Same slot-650 parameter object as /for-restore, so both list endpoints take the same
        // query input.
        v2Params[0] = queryParameter;
        String[] v2Produces = new String[1];
        v2Produces[0] = "application/json";
        Object v2Invoker = startupContext.getValue("proxykey1641");
        // Shares its annotation set, slot 30, with /for-restore but returns a different record
        // type.
        ServerResourceMethod v2Method = new ServerResourceMethod("GET", "/v2", v2Produces, null, null, nameBindings,
                "listStorageProvidersV2",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/query/dto/StorageProviderListRecordDto;>;",
                "java.util.List", v2Params, true, false, false, false, null, (Supplier) v2Invoker, listAnnotations, v2Customizers, null, false);
        v2Method.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        v2Method.setFileFormNames(fileFormNames);
        v2Method.setRunOnVirtualThread(false);
        ArrayList deleteCustomizers = new ArrayList(2);
        ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
        ((Collection) deleteCustomizers).add(deleteObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) deleteCustomizers).add(deletePermissions);
        MethodParameter[] deleteParams = new MethodParameter[1];
        // Slot 14 holds the guid path parameter; this one object is reused by every /{guid}
        // endpoint below, as the last element everywhere except /details/{guid}.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        deleteParams[0] = guidParameter;
        // Shared produces array from slot 31, used by the five void endpoints DELETE /{guid},
        // password, server-partner, ceph-auth-key and pure-token; a write to it would reach all
        // five.
        String[] voidProduces = (String[]) objects[31];
        Object deleteInvoker = startupContext.getValue("proxykey1642");
        Set deleteAnnotations = (Set) objects[32];
        // The void return is given as the descriptor V with the name void.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", voidProduces, null, null, nameBindings,
                "deleteStorageProvider", "V", "void", deleteParams, true, false, false, false, null, (Supplier) deleteInvoker, deleteAnnotations,
                deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);
        // PUT endpoints that take a body also get a fresh one-element consumes array naming JSON,
        // passed in the position after the null.
        String[] batchPasswordConsumes = new String[1];
        batchPasswordConsumes[0] = "application/json";
        ArrayList batchPasswordCustomizers = new ArrayList(2);
        ObservabilityCustomizer batchPasswordObservability = new ObservabilityCustomizer();
        ((Collection) batchPasswordCustomizers).add(batchPasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer batchPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) batchPasswordCustomizers).add(batchPasswordPermissions);
        // A fresh BODY lookup per parameter; each lookup returns the same enum constant.
        ParameterType batchBodyType = ParameterType.valueOf("BODY");
        // This body parameter named request is reused by /user below and is also written to slot
        // 706 at the end of the method.
        ServerMethodParameter batchUpdateParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.SingleAttributeBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.SingleAttributeBatchUpdate",
                "eu.jaldato.pelnovo.api.dto.SingleAttributeBatchUpdate", batchBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/SingleAttributeBatchUpdate;", null, null, false, false, false, null,
                null, null);
        batchUpdateParameter.partFileName = null;
        MethodParameter[] batchPasswordParams = new MethodParameter[1];
        batchPasswordParams[0] = batchUpdateParameter;
        String[] batchPasswordProduces = new String[1];
        batchPasswordProduces[0] = "application/json";
        Object batchPasswordInvoker = startupContext.getValue("proxykey1643");
        // The annotation set in slot 625 is shared by both batch endpoints.
        Set batchAnnotations = (Set) objects[625];
        // Returns a BatchResponse as JSON; the same return type and annotations apply to /user.
        ServerResourceMethod batchPasswordMethod = new ServerResourceMethod("PUT", "/password", batchPasswordProduces, null, batchPasswordConsumes, nameBindings,
                "batchChangePassword", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", batchPasswordParams, true, false, false, false, null,
                (Supplier) batchPasswordInvoker, batchAnnotations, batchPasswordCustomizers, null, false);
        batchPasswordMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        batchPasswordMethod.setFileFormNames(fileFormNames);
        batchPasswordMethod.setRunOnVirtualThread(false);
        String[] batchUserConsumes = new String[1];
        batchUserConsumes[0] = "application/json";
        ArrayList batchUserCustomizers = new ArrayList(2);
        ObservabilityCustomizer batchUserObservability = new ObservabilityCustomizer();
        ((Collection) batchUserCustomizers).add(batchUserObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer batchUserPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) batchUserCustomizers).add(batchUserPermissions);
        MethodParameter[] batchUserParams = new MethodParameter[1];
        // Same parameter object as /password, so both batch endpoints read the same body type.
        batchUserParams[0] = batchUpdateParameter;
        String[] batchUserProduces = new String[1];
        batchUserProduces[0] = "application/json";
        Object batchUserInvoker = startupContext.getValue("proxykey1644");
        // Differs from /password only in path, method name and invoker key.
        ServerResourceMethod batchUserMethod = new ServerResourceMethod("PUT", "/user", batchUserProduces, null, batchUserConsumes, nameBindings,
                "batchChangeUser", "Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
                "eu.jaldato.pelnovo.api.dto.batch.BatchResponse", batchUserParams, true, false, false, false, null,
                (Supplier) batchUserInvoker, batchAnnotations, batchUserCustomizers, null, false);
        batchUserMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        batchUserMethod.setFileFormNames(fileFormNames);
        batchUserMethod.setRunOnVirtualThread(false);
        String[] passwordConsumes = new String[1];
        passwordConsumes[0] = "application/json";
        ArrayList passwordCustomizers = new ArrayList(2);
        ObservabilityCustomizer passwordObservability = new ObservabilityCustomizer();
        ((Collection) passwordCustomizers).add(passwordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer passwordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) passwordCustomizers).add(passwordPermissions);
        // Two-element list with the body from slot 133 first and then guid; server-partner and
        // prism-password reuse the same two objects in the same order.
        MethodParameter[] passwordParams = new MethodParameter[2];
        ServerMethodParameter bodyParameter = (ServerMethodParameter) objects[133];
        passwordParams[0] = bodyParameter;
        passwordParams[1] = guidParameter;
        Object passwordInvoker = startupContext.getValue("proxykey1645");
        // The annotation set in slot 420 is shared by the password and server-partner endpoints.
        Set guidBodyAnnotations = (Set) objects[420];
        ServerResourceMethod passwordMethod = new ServerResourceMethod("PUT", "/{guid}/password", voidProduces, null, passwordConsumes, nameBindings,
                "changePasswordStorage", "V", "void", passwordParams, true, false, false, false, null, (Supplier) passwordInvoker,
                guidBodyAnnotations, passwordCustomizers, null, false);
        passwordMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        passwordMethod.setFileFormNames(fileFormNames);
        passwordMethod.setRunOnVirtualThread(false);
        String[] serverPartnerConsumes = new String[1];
        serverPartnerConsumes[0] = "application/json";
        ArrayList serverPartnerCustomizers = new ArrayList(2);
        ObservabilityCustomizer serverPartnerObservability = new ObservabilityCustomizer();
        ((Collection) serverPartnerCustomizers).add(serverPartnerObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer serverPartnerPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) serverPartnerCustomizers).add(serverPartnerPermissions);
        // Same body and guid objects as the password endpoint.
        MethodParameter[] serverPartnerParams = new MethodParameter[2];
        serverPartnerParams[0] = bodyParameter;
        serverPartnerParams[1] = guidParameter;
        Object serverPartnerInvoker = startupContext.getValue("proxykey1646");
        // Void result, so it also takes the shared slot-31 produces array.
        ServerResourceMethod serverPartnerMethod = new ServerResourceMethod("PUT", "/{guid}/server-partner", voidProduces, null, serverPartnerConsumes,
                nameBindings, "changeServerPartner", "V", "void", serverPartnerParams, true, false, false, false, null, (Supplier) serverPartnerInvoker,
                guidBodyAnnotations, serverPartnerCustomizers, null, false);
        serverPartnerMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        serverPartnerMethod.setFileFormNames(fileFormNames);
        serverPartnerMethod.setRunOnVirtualThread(false);
        String[] prismConsumes = new String[1];
        prismConsumes[0] = "application/json";
        ArrayList prismCustomizers = new ArrayList(2);
        ObservabilityCustomizer prismObservability = new ObservabilityCustomizer();
        ((Collection) prismCustomizers).add(prismObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer prismPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) prismCustomizers).add(prismPermissions);
        // Same parameter pair again, but this endpoint returns StorageProviderDetails, so it gets
        // its own JSON produces array and the annotation set from slot 511.
        MethodParameter[] prismParams = new MethodParameter[2];
        prismParams[0] = bodyParameter;
        prismParams[1] = guidParameter;
        String[] prismProduces = new String[1];
        prismProduces[0] = "application/json";
        Object prismInvoker = startupContext.getValue("proxykey1647");
        Set prismAnnotations = (Set) objects[511];
        ServerResourceMethod prismMethod = new ServerResourceMethod("PUT", "/{guid}/prism-password", prismProduces, null, prismConsumes,
                nameBindings, "setAfsPrismElementPasswordStorageProvider",
                "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderDetails", prismParams, true, false, false, false,
                null, (Supplier) prismInvoker, prismAnnotations, prismCustomizers, null, false);
        prismMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        prismMethod.setFileFormNames(fileFormNames);
        prismMethod.setRunOnVirtualThread(false);
        String[] certificatesConsumes = new String[1];
        certificatesConsumes[0] = "application/json";
        ArrayList certificatesCustomizers = new ArrayList(2);
        ObservabilityCustomizer certificatesObservability = new ObservabilityCustomizer();
        ((Collection) certificatesCustomizers).add(certificatesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer certificatesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) certificatesCustomizers).add(certificatesPermissions);
        // A new BODY parameter is built here, so certificates shares only the guid parameter with
        // the other endpoints.
        ParameterType certificatesBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter certificatesParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderCertificateSettingsUpdate",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderCertificateSettingsUpdate",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderCertificateSettingsUpdate", certificatesBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderCertificateSettingsUpdate;", null, null,
                false, false, false, null, null, null);
        certificatesParameter.partFileName = null;
        MethodParameter[] certificatesParams = new MethodParameter[2];
        certificatesParams[0] = certificatesParameter;
        certificatesParams[1] = guidParameter;
        String[] certificatesProduces = new String[1];
        certificatesProduces[0] = "application/json";
        Object certificatesInvoker = startupContext.getValue("proxykey1648");
        // The annotation set in slot 24 is shared with PUT /{guid}.
        Set detailsAnnotations = (Set) objects[24];
        // The JSON result is StorageProviderDetails, the same type that PUT /{guid} returns.
        ServerResourceMethod certificatesMethod = new ServerResourceMethod("PUT", "/{guid}/certificates", certificatesProduces, null, certificatesConsumes,
                nameBindings, "updateCertificateSettings",
                "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderDetails", certificatesParams, true, false, false,
                false, null, (Supplier) certificatesInvoker, detailsAnnotations, certificatesCustomizers, null, false);
        certificatesMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        certificatesMethod.setFileFormNames(fileFormNames);
        certificatesMethod.setRunOnVirtualThread(false);
        String[] updateConsumes = new String[1];
        updateConsumes[0] = "application/json";
        ArrayList updateCustomizers = new ArrayList(2);
        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
        ((Collection) updateCustomizers).add(updateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) updateCustomizers).add(updatePermissions);
        ParameterType updateBodyType = ParameterType.valueOf("BODY");
        // Its own body parameter with the update DTO; it is not reused elsewhere.
        ServerMethodParameter updateParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderUpdate",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderUpdate",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderUpdate", updateBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderUpdate;", null, null, false, false,
                false, null, null, null);
        updateParameter.partFileName = null;
        MethodParameter[] updateParams = new MethodParameter[2];
        updateParams[0] = updateParameter;
        updateParams[1] = guidParameter;
        String[] updateProduces = new String[1];
        updateProduces[0] = "application/json";
        Object updateInvoker = startupContext.getValue("proxykey1649");
        // PUT /{guid} and DELETE /{guid} share a path template and differ by HTTP method.
        ServerResourceMethod updateMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, nameBindings,
                "updateStorageProvider", "Leu/jaldato/pelnovo/api/dto/storageproviders/StorageProviderDetails;",
                "eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderDetails", updateParams, true, false, false,
                false, null, (Supplier) updateInvoker, detailsAnnotations, updateCustomizers, null, false);
        updateMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        updateMethod.setFileFormNames(fileFormNames);
        updateMethod.setRunOnVirtualThread(false);
        String[] cephConsumes = new String[1];
        cephConsumes[0] = "application/json";
        ArrayList cephCustomizers = new ArrayList(2);
        ObservabilityCustomizer cephObservability = new ObservabilityCustomizer();
        ((Collection) cephCustomizers).add(cephObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer cephPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) cephCustomizers).add(cephPermissions);
        ParameterType cephBodyType = ParameterType.valueOf("BODY");
        // The parameter name string is kept exactly as written here.
        ServerMethodParameter cephParameter = new ServerMethodParameter("cephAuthKy",
                "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO", cephBodyType, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null,
                null, false, false, false, null, null, null);
        cephParameter.partFileName = null;
        MethodParameter[] cephParams = new MethodParameter[2];
        cephParams[0] = cephParameter;
        cephParams[1] = guidParameter;
        Object cephInvoker = startupContext.getValue("proxykey1650");
        // Annotation set from slot 478, used only by this endpoint.
        Set cephAnnotations = (Set) objects[478];
        // Void result, so it takes the shared slot-31 produces array.
        ServerResourceMethod cephMethod = new ServerResourceMethod("PUT", "/{guid}/ceph-auth-key", voidProduces, null, cephConsumes,
                nameBindings, "updateStorageProviderCephAuthKey", "V", "void", cephParams, true, false, false, false, null,
                (Supplier) cephInvoker, cephAnnotations, cephCustomizers, null, false);
        cephMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        cephMethod.setFileFormNames(fileFormNames);
        cephMethod.setRunOnVirtualThread(false);
        ArrayList detailsCustomizers = new ArrayList(2);
        ObservabilityCustomizer detailsObservability = new ObservabilityCustomizer();
        ((Collection) detailsCustomizers).add(detailsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) detailsCustomizers).add(detailsPermissions);
        ParameterType detailsBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter detailsParameter = new ServerMethodParameter("requestDto",
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.StorageProviderCreateUpdateRequestDto",
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.StorageProviderCreateUpdateRequestDto",
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.StorageProviderCreateUpdateRequestDto",
                detailsBodyType, true,
                "Leu/jaldato/pelnovo/api/protectedentity/storage/storageprovider/application/command/dto/creation/StorageProviderCreateUpdateRequestDto;",
                null, null, false, false, false, null, null, null);
        detailsParameter.partFileName = null;
        // Here guid sits at index 0 and the body at index 1, the reverse of every other guid
        // endpoint; keep both positions in step if either parameter changes.
        MethodParameter[] detailsParams = new MethodParameter[2];
        detailsParams[0] = guidParameter;
        detailsParams[1] = detailsParameter;
        String[] detailsProduces = new String[1];
        detailsProduces[0] = "application/json";
        Object detailsInvoker = startupContext.getValue("proxykey1651");
        Set detailsUpdateAnnotations = (Set) objects[93];
        // Consumes is null here, and although the result is void, produces is a fresh JSON array
        // rather than the shared slot-31 one.
        ServerResourceMethod detailsMethod = new ServerResourceMethod("PUT", "/details/{guid}", detailsProduces, null, null, nameBindings,
                "updateStorageProviderDetails", "V", "void", detailsParams, true, false, false, false, null,
                (Supplier) detailsInvoker, detailsUpdateAnnotations, detailsCustomizers, null, false);
        detailsMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        detailsMethod.setFileFormNames(fileFormNames);
        detailsMethod.setRunOnVirtualThread(false);
        String[] pureTokenConsumes = new String[1];
        pureTokenConsumes[0] = "application/json";
        ArrayList pureTokenCustomizers = new ArrayList(2);
        ObservabilityCustomizer pureTokenObservability = new ObservabilityCustomizer();
        ((Collection) pureTokenCustomizers).add(pureTokenObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer pureTokenPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) pureTokenCustomizers).add(pureTokenPermissions);
        // The only storage-provider annotation set built in place from annotation class names;
        // HashSet drops duplicates and keeps no order. This object is later written to slot 709,
        // so anything reading it there shares this instance.
        HashSet pureTokenAnnotations = new HashSet();
        ((Collection) pureTokenAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) pureTokenAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) pureTokenAnnotations).add("jakarta.validation.Valid");
        ((Collection) pureTokenAnnotations).add("jakarta.ws.rs.PUT");
        ((Collection) pureTokenAnnotations).add("jakarta.ws.rs.PathParam");
        ((Collection) pureTokenAnnotations).add("jakarta.ws.rs.Path");
        ParameterType pureTokenBodyType = ParameterType.valueOf("BODY");
        // Body parameter named pureToken, paired with guid in that order below.
        ServerMethodParameter pureTokenParameter = new ServerMethodParameter("pureToken",
                "eu.jaldato.pelnovo.api.dto.storageprovidersettings.PureTokenRequest",
                "eu.jaldato.pelnovo.api.dto.storageprovidersettings.PureTokenRequest",
                "eu.jaldato.pelnovo.api.dto.storageprovidersettings.PureTokenRequest", pureTokenBodyType, true,
                "Leu/jaldato/pelnovo/api/dto/storageprovidersettings/PureTokenRequest;", null, null, false, false,
                false, null, null, null);
        pureTokenParameter.partFileName = null;
        MethodParameter[] pureTokenParams = new MethodParameter[2];
        pureTokenParams[0] = pureTokenParameter;
        pureTokenParams[1] = guidParameter;
        Object pureTokenInvoker = startupContext.getValue("proxykey1652");
        // Void result on the shared slot-31 array, with the locally built annotation set.
        ServerResourceMethod pureTokenMethod = new ServerResourceMethod("PUT", "/{guid}/pure-token", voidProduces, null, pureTokenConsumes, nameBindings,
                "updateStorageProviderPureToken", "V", "void", pureTokenParams, true, false, false, false, null,
                (Supplier) pureTokenInvoker, pureTokenAnnotations, pureTokenCustomizers, null, false);
        pureTokenMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController");
        pureTokenMethod.setFileFormNames(fileFormNames);
        pureTokenMethod.setRunOnVirtualThread(false);
        // Slot 651 holds the storage-provider class. The thirteen methods in slots 652 to 664 go
        // in first, then the one from slot 649, then the fifteen built above, so the list gains 29
        // entries in this fixed order.
        ResourceClass storageProviderClass = (ResourceClass) objects[651];
        // Entries are appended directly to the list returned by getMethods; no copy is made here.
        List resourceMethods = storageProviderClass.getMethods();
        // Each stored method is added as found; nothing here adjusts them the way the slot-649
        // method was adjusted.
        ServerResourceMethod storedMethod1 = (ServerResourceMethod) objects[652];
        ((Collection) resourceMethods).add(storedMethod1);
        ServerResourceMethod storedMethod2 = (ServerResourceMethod) objects[653];
        ((Collection) resourceMethods).add(storedMethod2);
        ServerResourceMethod storedMethod3 = (ServerResourceMethod) objects[654];
        ((Collection) resourceMethods).add(storedMethod3);
        ServerResourceMethod storedMethod4 = (ServerResourceMethod) objects[655];
        ((Collection) resourceMethods).add(storedMethod4);
        ServerResourceMethod storedMethod5 = (ServerResourceMethod) objects[656];
        ((Collection) resourceMethods).add(storedMethod5);
        ServerResourceMethod storedMethod6 = (ServerResourceMethod) objects[657];
        ((Collection) resourceMethods).add(storedMethod6);
        ServerResourceMethod storedMethod7 = (ServerResourceMethod) objects[658];
        ((Collection) resourceMethods).add(storedMethod7);
        ServerResourceMethod storedMethod8 = (ServerResourceMethod) objects[659];
        ((Collection) resourceMethods).add(storedMethod8);
        ServerResourceMethod storedMethod9 = (ServerResourceMethod) objects[660];
        ((Collection) resourceMethods).add(storedMethod9);
        ServerResourceMethod storedMethod10 = (ServerResourceMethod) objects[661];
        ((Collection) resourceMethods).add(storedMethod10);
        ServerResourceMethod storedMethod11 = (ServerResourceMethod) objects[662];
        ((Collection) resourceMethods).add(storedMethod11);
        ServerResourceMethod storedMethod12 = (ServerResourceMethod) objects[663];
        ((Collection) resourceMethods).add(storedMethod12);
        ServerResourceMethod storedMethod13 = (ServerResourceMethod) objects[664];
        ((Collection) resourceMethods).add(storedMethod13);
        ((Collection) resourceMethods).add(existingMethod);
        ((Collection) resourceMethods).add(forFilterMethod);
        ((Collection) resourceMethods).add(forRestoreMethod);
        ((Collection) resourceMethods).add(forRestoreV2Method);
        ((Collection) resourceMethods).add(v2Method);
        ((Collection) resourceMethods).add(deleteMethod);
        ((Collection) resourceMethods).add(batchPasswordMethod);
        ((Collection) resourceMethods).add(batchUserMethod);
        ((Collection) resourceMethods).add(passwordMethod);
        ((Collection) resourceMethods).add(serverPartnerMethod);
        ((Collection) resourceMethods).add(prismMethod);
        ((Collection) resourceMethods).add(certificatesMethod);
        ((Collection) resourceMethods).add(updateMethod);
        ((Collection) resourceMethods).add(cephMethod);
        ((Collection) resourceMethods).add(detailsMethod);
        ((Collection) resourceMethods).add(pureTokenMethod);
        // Base path for all the relative method paths above; for example /{guid}/password is
        // served under /storage-providers/{guid}/password.
        storageProviderClass.setPath("/storage-providers");
        // The slot-5 set is handed over again, now as the class's path-parameter set.
        storageProviderClass.setPathParameters(fileFormNames);
        // Marks the class as not per-request; the next line adds it to the collection in slot 8,
        // after all its methods are in place.
        storageProviderClass.setPerRequestResource(false);
        ((Collection) objects[8]).add(storageProviderClass);
        // A second resource class is started here and only partly configured: it receives
        // exception mappers, class name, factory and the form-parameter flag, but no path, no
        // entries in its method list and no place in slot 8; it is stored in slot 666 instead.
        ResourceClass mailingListClass = new ResourceClass();
        // The exception-mapper map is taken from slot 9 by reference.
        mailingListClass.setClassLevelExceptionMappers((Map) objects[9]);
        mailingListClass.setClassName("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController");
        // The bean factory comes from the startup context and is cast to BeanFactory, so the value
        // under that key must be one.
        mailingListClass.setFactory((BeanFactory) startupContext.getValue("proxykey1653"));
        mailingListClass.setFormParamRequired(false);
        String[] mailingListConsumes = new String[1];
        mailingListConsumes[0] = "application/json";
        ArrayList mailingListCustomizers = new ArrayList(2);
        ObservabilityCustomizer mailingListObservability = new ObservabilityCustomizer();
        ((Collection) mailingListCustomizers).add(mailingListObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer mailingListPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) mailingListCustomizers).add(mailingListPermissions);
        // Annotation names for the create endpoint, built fresh and used only here.
        HashSet mailingListAnnotations = new HashSet();
        ((Collection) mailingListAnnotations).add("jakarta.ws.rs.Consumes");
        ((Collection) mailingListAnnotations).add("jakarta.ws.rs.POST");
        ((Collection) mailingListAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) mailingListAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) mailingListAnnotations).add("jakarta.ws.rs.QueryParam");
        ((Collection) mailingListAnnotations).add("jakarta.validation.Valid");
        ((Collection) mailingListAnnotations).add("jakarta.ws.rs.Produces");
        ParameterType mailingListBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter mailingListParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.report.mailinglist.application.command.dto.MailingListRequest",
                "eu.jaldato.pelnovo.api.report.mailinglist.application.command.dto.MailingListRequest",
                "eu.jaldato.pelnovo.api.report.mailinglist.application.command.dto.MailingListRequest", mailingListBodyType, true,
                "Leu/jaldato/pelnovo/api/report/mailinglist/application/command/dto/MailingListRequest;", null, null,
                false, false, false, null, null, null);
        mailingListParameter.partFileName = null;
        // The new body parameter goes first, then the prebuilt parameter from slot 113.
        MethodParameter[] mailingListParams = new MethodParameter[2];
        mailingListParams[0] = mailingListParameter;
        ServerMethodParameter sharedParameter = (ServerMethodParameter) objects[113];
        mailingListParams[1] = sharedParameter;
        String[] mailingListProduces = new String[1];
        mailingListProduces[0] = "application/json";
        // Name bindings for this controller come from slot 69, not from the storage-provider set
        // in slot 1.
        Set mailingListNameBindings = (Set) objects[69];
        Object mailingListInvoker = startupContext.getValue("proxykey1654");
        // The path is empty, so this POST answers directly at whatever path the class ends up
        // with. The result is an ObjectCreationResponseDto as JSON.
        ServerResourceMethod createMailingListMethod = new ServerResourceMethod("POST", "", mailingListProduces, null, mailingListConsumes, mailingListNameBindings,
                "createMailingList",
                "Leu/jaldato/pelnovo/api/kernel/usecase/ObjectCreationResponseDto;",
                "eu.jaldato.pelnovo.api.kernel.usecase.ObjectCreationResponseDto", mailingListParams, true, false, false, false,
                null, (Supplier) mailingListInvoker, mailingListAnnotations, mailingListCustomizers, null, false);
        // Declaring class for this method is the mailing-list controller, not the storage-provider
        // one.
        createMailingListMethod.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController");
        // Still given the slot-5 set, shared with every storage-provider method.
        createMailingListMethod.setFileFormNames(fileFormNames);
        createMailingListMethod.setRunOnVirtualThread(false);
        // The final writes publish objects for later steps and replace whatever those slots held:
        // the mailing-list body parameter, the partly built class and its POST method in 665 to
        // 667, the batch body parameter in 706 and the pure-token annotation set in 709. The POST
        // method is not added to the class's method list here.
        objects[665] = mailingListParameter;
        objects[666] = mailingListClass;
        objects[667] = createMailingListMethod;
        objects[706] = batchUpdateParameter;
        objects[709] = pureTokenAnnotations;
    }
}
