/*
 * Builds the REST endpoint model for three controllers at startup. The global-settings resource
 * arrives partly filled in the shared args array, and the mounted-file and tape-manager resources
 * are created here. Each endpoint is a ServerResourceMethod assembled from a path, media-type
 * arrays, parameter descriptors, annotation names, a customizer list and an invoker Supplier
 * looked up in the StartupContext. Objects read from args slots were stored there by earlier
 * startup code. The objects written back at the end are the hand-off to later steps, so the slot
 * indexes are a fixed contract on both sides.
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
 * Holds no fields, so all state moves through the StartupContext and the args array passed to the
 * deploy method.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs in one straight pass with no branching. Every cast of an args slot or context value
     * throws ClassCastException if earlier code stored another type there. Statements cannot be
     * reordered freely, because later endpoints reuse locals read or built earlier, such as
     * nameBindingNames, fileFormNames, guidParam and several annotation sets.
     */
    public void deploy_31(StartupContext startupContext, Object[] args) {
                        // This customizer list is not fresh: it comes from slot 406 and is
                        // appended to in place. Any entries it already holds stay in front, and
                        // any other holder of the same list sees the two additions.
                        List authSettingsCustomizers = (List) args[406];
                        // The other endpoints each construct a new ObservabilityCustomizer, but
                        // this one reuses the instance stored in slot 407.
                        ObservabilityCustomizer authSettingsObservability = (ObservabilityCustomizer) args[407];
                        authSettingsCustomizers.add(authSettingsObservability);
                        // Every endpoint below gets the same pair in the same order, observability
                        // first and the HTTP-permissions customizer second. Keep that order when
                        // adding an endpoint so its list matches its neighbours.
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer authSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        authSettingsCustomizers.add(authSettingsPermissions);
                        // Holds the fully qualified names of the annotations on the Java method.
                        // As a HashSet, a duplicate add has no effect and order carries no
                        // meaning. It lists Path and PUT but no Consumes, which matches the null
                        // consumes slot given to this endpoint.
                        HashSet authSettingsAnnotations = new HashSet();
                        authSettingsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                        authSettingsAnnotations.add("jakarta.transaction.Transactional");
                        authSettingsAnnotations.add("jakarta.validation.Valid");
                        authSettingsAnnotations.add("jakarta.ws.rs.Produces");
                        authSettingsAnnotations.add("jakarta.ws.rs.PUT");
                        authSettingsAnnotations.add("jakarta.ws.rs.Path");
                        // Enum lookup by constant name. A misspelt name throws
                        // IllegalArgumentException during startup rather than failing at request
                        // time.
                        ParameterType authSettingsParamType = ParameterType.valueOf("BODY");
                        // Describes the single request-body parameter: its Java name, the declared
                        // type repeated across the three type slots, the BODY source, and the JVM
                        // type signature. In that signature the L prefix and trailing semicolon
                        // mark a class type.
                        ServerMethodParameter authSettingsParam = new ServerMethodParameter("keycloakAuthSettings", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakAuthSettingsRequestDto", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakAuthSettingsRequestDto", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakAuthSettingsRequestDto", authSettingsParamType, true, "Leu/jaldato/pelnovo/api/globalsettings/application/command/dto/KeycloakAuthSettingsRequestDto;", null, null, false, false, false, null, null, null);
                        // partFileName is a public field outside the constructor, so it is
                        // assigned separately. Every body descriptor in this method sets it to
                        // null.
                        authSettingsParam.partFileName = null;
                        // Parameter arrays are sized to the method's arity and filled by position,
                        // so each descriptor's index is its place in the parameter list handed to
                        // the method model.
                        MethodParameter[] authSettingsParams = new MethodParameter[1];
                        authSettingsParams[0] = authSettingsParam;
                        String[] authSettingsProduces = new String[1];
                        authSettingsProduces[0] = "application/json";
                        // The name-binding set from slot 1 is passed to every endpoint here except
                        // the /guids one, which takes slot 69. It is one shared instance, so
                        // changing it would affect all of them at once.
                        Set nameBindingNames = (Set) args[1];
                        // Invoker fetched from the StartupContext by key. Each endpoint uses its
                        // own key, and the value is cast to Supplier only when the method model is
                        // built, so a wrong type fails there.
                        Object authSettingsInvoker = startupContext.getValue("proxykey1204");
                        // Arguments follow a fixed positional layout: HTTP method, method path,
                        // the produces array, a null slot, the consumes slot (null here), name
                        // bindings, Java method name, return type as JVM signature and as plain
                        // class name, parameters, four flags, a null slot, invoker, annotation
                        // names, customizers, a null slot and a final flag. The flags and trailing
                        // slots are identical for every endpoint in this method.
                        ServerResourceMethod setupUserSettingsMethod = new ServerResourceMethod("PUT", "/keycloak/auth-settings", authSettingsProduces, null, null, nameBindingNames, "setupUserSettings", "Leu/jaldato/pelnovo/api/globalsettings/application/certificate/dto/DecodedCertificateResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.certificate.dto.DecodedCertificateResponseDto", authSettingsParams, true, false, false, false, null, (Supplier) authSettingsInvoker, authSettingsAnnotations, authSettingsCustomizers, null, false);
                        // Every endpoint gets the class name of the controller that owns its
                        // resource. A method moved to another resource must have this updated as
                        // well.
                        setupUserSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
                        // The set in slot 5 is one instance, shared by every method here as its
                        // file-form names and by both resources built here as their path
                        // parameters.
                        Set fileFormNames = (Set) args[5];
                        setupUserSettingsMethod.setFileFormNames(fileFormNames);
                        // Set on each method after construction; false keeps the endpoint off
                        // virtual threads.
                        setupUserSettingsMethod.setRunOnVirtualThread(false);
                        // This endpoint and the next two declare a JSON consumes array, unlike the
                        // auth-settings endpoint above.
                        String[] ldapPasswordConsumes = new String[1];
                        ldapPasswordConsumes[0] = "application/json";
                        // The capacity of 2 matches the two customizers added just below, so the
                        // list never has to grow.
                        ArrayList ldapPasswordCustomizers = new ArrayList(2);
                        ObservabilityCustomizer ldapPasswordObservability = new ObservabilityCustomizer();
                        ldapPasswordCustomizers.add(ldapPasswordObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ldapPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        ldapPasswordCustomizers.add(ldapPasswordPermissions);
                        MethodParameter[] ldapPasswordParams = new MethodParameter[1];
                        // This parameter descriptor was built by earlier code and is taken from
                        // slot 133 unchanged, so its settings are fixed outside this method.
                        ServerMethodParameter ldapPasswordParam = (ServerMethodParameter) args[133];
                        ldapPasswordParams[0] = ldapPasswordParam;
                        String[] ldapPasswordProduces = new String[1];
                        ldapPasswordProduces[0] = "application/json";
                        Object ldapPasswordInvoker = startupContext.getValue("proxykey1205");
                        // One annotation-name set from slot 408 is shared by the two void PUT
                        // endpoints, the LDAP password one and the secret one.
                        Set voidPutAnnotations = (Set) args[408];
                        // The return type is given as JVM descriptor V with simple name void, so
                        // the Java method returns nothing. With the class path applied later, it
                        // answers PUT /global-settings/ldap/password.
                        ServerResourceMethod updateAuthLdapPasswordMethod = new ServerResourceMethod("PUT", "/ldap/password", ldapPasswordProduces, null, ldapPasswordConsumes, nameBindingNames, "updateAuthLdapPassword", "V", "void", ldapPasswordParams, true, false, false, false, null, (Supplier) ldapPasswordInvoker, voidPutAnnotations, ldapPasswordCustomizers, null, false);
                        updateAuthLdapPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
                        updateAuthLdapPasswordMethod.setFileFormNames(fileFormNames);
                        updateAuthLdapPasswordMethod.setRunOnVirtualThread(false);
                        String[] generalSettingsConsumes = new String[1];
                        generalSettingsConsumes[0] = "application/json";
                        ArrayList generalSettingsCustomizers = new ArrayList(2);
                        ObservabilityCustomizer generalSettingsObservability = new ObservabilityCustomizer();
                        generalSettingsCustomizers.add(generalSettingsObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer generalSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        generalSettingsCustomizers.add(generalSettingsPermissions);
                        // Unlike the auth-settings set, this one lists Consumes and omits Path.
                        // That matches the JSON consumes array and the empty method path given to
                        // this endpoint.
                        HashSet generalSettingsAnnotations = new HashSet();
                        generalSettingsAnnotations.add("jakarta.ws.rs.Consumes");
                        generalSettingsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                        generalSettingsAnnotations.add("jakarta.transaction.Transactional");
                        generalSettingsAnnotations.add("jakarta.validation.Valid");
                        generalSettingsAnnotations.add("jakarta.ws.rs.Produces");
                        generalSettingsAnnotations.add("jakarta.ws.rs.PUT");
                        ParameterType generalSettingsParamType = ParameterType.valueOf("BODY");
                        // Parameter named request. The secret endpoint below uses the same name
                        // but builds its own descriptor, because its body type differs.
                        ServerMethodParameter generalSettingsParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.GlobalSettingsUpdateRequestDto", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.GlobalSettingsUpdateRequestDto", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.GlobalSettingsUpdateRequestDto", generalSettingsParamType, true, "Leu/jaldato/pelnovo/api/globalsettings/application/command/dto/GlobalSettingsUpdateRequestDto;", null, null, false, false, false, null, null, null);
                        generalSettingsParam.partFileName = null;
                        MethodParameter[] generalSettingsParams = new MethodParameter[1];
                        generalSettingsParams[0] = generalSettingsParam;
                        String[] generalSettingsProduces = new String[1];
                        generalSettingsProduces[0] = "application/json";
                        Object generalSettingsInvoker = startupContext.getValue("proxykey1206");
                        // An empty method path means the endpoint is served at the class path
                        // itself, so PUT /global-settings reaches it, while the other settings
                        // PUTs add a suffix.
                        ServerResourceMethod updateGeneralSettingsMethod = new ServerResourceMethod("PUT", "", generalSettingsProduces, null, generalSettingsConsumes, nameBindingNames, "updateGeneralSettings", "Leu/jaldato/pelnovo/api/globalsettings/application/query/dto/GlobalSettingsDetailsResponseDto;", "eu.jaldato.pelnovo.api.globalsettings.application.query.dto.GlobalSettingsDetailsResponseDto", generalSettingsParams, true, false, false, false, null, (Supplier) generalSettingsInvoker, generalSettingsAnnotations, generalSettingsCustomizers, null, false);
                        updateGeneralSettingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
                        updateGeneralSettingsMethod.setFileFormNames(fileFormNames);
                        updateGeneralSettingsMethod.setRunOnVirtualThread(false);
                        String[] keycloakSecretConsumes = new String[1];
                        keycloakSecretConsumes[0] = "application/json";
                        ArrayList keycloakSecretCustomizers = new ArrayList(2);
                        ObservabilityCustomizer keycloakSecretObservability = new ObservabilityCustomizer();
                        keycloakSecretCustomizers.add(keycloakSecretObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer keycloakSecretPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        keycloakSecretCustomizers.add(keycloakSecretPermissions);
                        ParameterType keycloakSecretParamType = ParameterType.valueOf("BODY");
                        // Separate body descriptor typed with the secret request class; it is used
                        // only by the endpoint built just below.
                        ServerMethodParameter keycloakSecretParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakSecretRequestDto", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakSecretRequestDto", "eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakSecretRequestDto", keycloakSecretParamType, true, "Leu/jaldato/pelnovo/api/globalsettings/application/command/dto/KeycloakSecretRequestDto;", null, null, false, false, false, null, null, null);
                        keycloakSecretParam.partFileName = null;
                        MethodParameter[] keycloakSecretParams = new MethodParameter[1];
                        keycloakSecretParams[0] = keycloakSecretParam;
                        String[] keycloakSecretProduces = new String[1];
                        keycloakSecretProduces[0] = "application/json";
                        Object keycloakSecretInvoker = startupContext.getValue("proxykey1207");
                        // Passes the same voidPutAnnotations instance as the LDAP password
                        // endpoint rather than building a set of its own.
                        ServerResourceMethod updateKeycloakSecretMethod = new ServerResourceMethod("PUT", "/keycloak/secret", keycloakSecretProduces, null, keycloakSecretConsumes, nameBindingNames, "updateKeycloakSecret", "V", "void", keycloakSecretParams, true, false, false, false, null, (Supplier) keycloakSecretInvoker, voidPutAnnotations, keycloakSecretCustomizers, null, false);
                        updateKeycloakSecretMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController");
                        updateKeycloakSecretMethod.setFileFormNames(fileFormNames);
                        updateKeycloakSecretMethod.setRunOnVirtualThread(false);
                        // The global-settings ResourceClass arrives already created in slot 409.
                        // This method only adds methods to it and sets its path, path parameters
                        // and flag.
                        ResourceClass globalSettingsResource = (ResourceClass) args[409];
                        // The adds below go into the list returned here. They run in a fixed
                        // order: the eight received methods from slots 410 to 417, then the four
                        // endpoints built above.
                        List globalSettingsMethods = globalSettingsResource.getMethods();
                        // Eight method models built by earlier code, read from consecutive slots
                        // 410 to 417 and appended in slot order.
                        ServerResourceMethod globalMethod1 = (ServerResourceMethod) args[410];
                        globalSettingsMethods.add(globalMethod1);
                        ServerResourceMethod globalMethod2 = (ServerResourceMethod) args[411];
                        globalSettingsMethods.add(globalMethod2);
                        ServerResourceMethod globalMethod3 = (ServerResourceMethod) args[412];
                        globalSettingsMethods.add(globalMethod3);
                        ServerResourceMethod globalMethod4 = (ServerResourceMethod) args[413];
                        globalSettingsMethods.add(globalMethod4);
                        ServerResourceMethod globalMethod5 = (ServerResourceMethod) args[414];
                        globalSettingsMethods.add(globalMethod5);
                        ServerResourceMethod globalMethod6 = (ServerResourceMethod) args[415];
                        globalSettingsMethods.add(globalMethod6);
                        ServerResourceMethod globalMethod7 = (ServerResourceMethod) args[416];
                        globalSettingsMethods.add(globalMethod7);
                        ServerResourceMethod globalMethod8 = (ServerResourceMethod) args[417];
                        globalSettingsMethods.add(globalMethod8);
                        // The four endpoints built in this method are appended after the received
                        // ones, in the order they were constructed.
                        globalSettingsMethods.add(setupUserSettingsMethod);
                        globalSettingsMethods.add(updateAuthLdapPasswordMethod);
                        globalSettingsMethods.add(updateGeneralSettingsMethod);
                        globalSettingsMethods.add(updateKeycloakSecretMethod);
                        // Prefix for every method path above. For example, the empty path becomes
                        // /global-settings, and /ldap/password becomes
                        // /global-settings/ldap/password.
                        globalSettingsResource.setPath("/global-settings");
                        // Reuses the shared slot 5 set as the class path parameters; it is the
                        // same instance each method received as its file-form names.
                        globalSettingsResource.setPathParameters(fileFormNames);
                        // This flag is set to false on both resources that are fully configured
                        // here.
                        globalSettingsResource.setPerRequestResource(false);
                        // Shared list of resource classes from slot 8. The global-settings and
                        // mounted-file resources are appended to it; the tape-manager resource is
                        // stored in an args slot instead.
                        List resourceClasses = (List) args[8];
                        resourceClasses.add(globalSettingsResource);
                        // Fresh resource for the mounted-file controller. Unlike the
                        // global-settings resource, its class name, factory and flags are all set
                        // here.
                        ResourceClass mountedFileResource = new ResourceClass();
                        // The class-level exception-mapper map from slot 9 is shared by both
                        // resources created here, so a change to it affects both.
                        Map exceptionMappers = (Map) args[9];
                        mountedFileResource.setClassLevelExceptionMappers(exceptionMappers);
                        mountedFileResource.setClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        // The bean factory comes from the StartupContext by key and is cast to
                        // BeanFactory. A value of another type there raises ClassCastException at
                        // this line.
                        BeanFactory mountedFileFactory = (BeanFactory) startupContext.getValue("proxykey1208");
                        mountedFileResource.setFactory(mountedFileFactory);
                        mountedFileResource.setFormParamRequired(false);
                        // Only the create and update endpoints of this resource declare a JSON
                        // consumes array; the read endpoints pass null in that slot.
                        String[] createConsumes = new String[1];
                        createConsumes[0] = "application/json";
                        ArrayList createCustomizers = new ArrayList(2);
                        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
                        createCustomizers.add(createObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        createCustomizers.add(createPermissions);
                        ParameterType mountedFileRequestType = ParameterType.valueOf("BODY");
                        // Request-body descriptor shared by the create and update endpoints; both
                        // parameter arrays point at this one instance.
                        ServerMethodParameter mountedFileRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileRequest", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileRequest", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileRequest", mountedFileRequestType, true, "Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileRequest;", null, null, false, false, false, null, null, null);
                        mountedFileRequestParam.partFileName = null;
                        MethodParameter[] createParams = new MethodParameter[1];
                        createParams[0] = mountedFileRequestParam;
                        String[] createProduces = new String[1];
                        createProduces[0] = "application/json";
                        Object createInvoker = startupContext.getValue("proxykey1209");
                        // The annotation names for create come from slot 101 instead of a set
                        // built here.
                        Set createAnnotations = (Set) args[101];
                        // POST with an empty path, so it is served at POST /mounted-files and
                        // returns a MountedFileDetails as JSON.
                        ServerResourceMethod createMountedFileMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, nameBindingNames, "createMountedFile", "Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileDetails;", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileDetails", createParams, true, false, false, false, null, (Supplier) createInvoker, createAnnotations, createCustomizers, null, false);
                        createMountedFileMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        createMountedFileMethod.setFileFormNames(fileFormNames);
                        createMountedFileMethod.setRunOnVirtualThread(false);
                        ArrayList guidsCustomizers = new ArrayList(2);
                        ObservabilityCustomizer guidsObservability = new ObservabilityCustomizer();
                        guidsCustomizers.add(guidsObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer guidsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        guidsCustomizers.add(guidsPermissions);
                        // Besides the HTTP and media-type annotations, this set carries a
                        // restriction annotation that no other set built here lists. This is also
                        // the only endpoint bound to the separate name-binding set from slot 69.
                        HashSet guidsAnnotations = new HashSet();
                        guidsAnnotations.add("jakarta.ws.rs.POST");
                        guidsAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                        guidsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                        guidsAnnotations.add("jakarta.transaction.Transactional");
                        guidsAnnotations.add("jakarta.ws.rs.Produces");
                        guidsAnnotations.add("jakarta.ws.rs.Path");
                        ParameterType guidsParamType = ParameterType.valueOf("BODY");
                        // Body parameter for a list of strings: element type String in the first
                        // type slot, List in the next two, and the generic signature for
                        // List<String>. Its boolean flag is false, while every other descriptor
                        // built here passes true.
                        ServerMethodParameter guidsParam = new ServerMethodParameter("guids", "java.lang.String", "java.util.List", "java.util.List", guidsParamType, false, "Ljava/util/List<Ljava/lang/String;>;", null, null, false, false, false, null, null, null);
                        guidsParam.partFileName = null;
                        MethodParameter[] guidsParams = new MethodParameter[1];
                        guidsParams[0] = guidsParam;
                        String[] guidsProduces = new String[1];
                        guidsProduces[0] = "application/json";
                        // Separate name-binding set used only by this endpoint; all other
                        // endpoints share the slot 1 set.
                        Set guidsNameBindingNames = (Set) args[69];
                        Object guidsInvoker = startupContext.getValue("proxykey1210");
                        // Answers POST /mounted-files/guids with a List, whose element type
                        // appears only in the generic signature. No consumes array is given.
                        ServerResourceMethod getMountedFilesMethod = new ServerResourceMethod("POST", "/guids", guidsProduces, null, null, guidsNameBindingNames, "getMountedFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileDetails;>;", "java.util.List", guidsParams, true, false, false, false, null, (Supplier) guidsInvoker, guidsAnnotations, guidsCustomizers, null, false);
                        getMountedFilesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        getMountedFilesMethod.setFileFormNames(fileFormNames);
                        getMountedFilesMethod.setRunOnVirtualThread(false);
                        ArrayList getCustomizers = new ArrayList(2);
                        ObservabilityCustomizer getObservability = new ObservabilityCustomizer();
                        getCustomizers.add(getObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        getCustomizers.add(getPermissions);
                        MethodParameter[] getParams = new MethodParameter[1];
                        // One GUID descriptor from slot 14 is reused by five endpoints across both
                        // new resources. Every /{guid} method, and the first parameter of update,
                        // point at this same instance, so changing it affects all of them.
                        ServerMethodParameter guidParam = (ServerMethodParameter) args[14];
                        getParams[0] = guidParam;
                        String[] getProduces = new String[1];
                        getProduces[0] = "application/json";
                        Object getInvoker = startupContext.getValue("proxykey1211");
                        // The annotation set from slot 22 is shared with the tape-manager
                        // GET-by-GUID endpoint.
                        Set getAnnotations = (Set) args[22];
                        // The path template /{guid} captures one segment, so GET
                        // /mounted-files/abc supplies abc as the guid value.
                        ServerResourceMethod getMountedFileMethod = new ServerResourceMethod("GET", "/{guid}", getProduces, null, null, nameBindingNames, "getMountedFile", "Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileDetails;", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileDetails", getParams, true, false, false, false, null, (Supplier) getInvoker, getAnnotations, getCustomizers, null, false);
                        getMountedFileMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        getMountedFileMethod.setFileFormNames(fileFormNames);
                        getMountedFileMethod.setRunOnVirtualThread(false);
                        ArrayList detailedCustomizers = new ArrayList(2);
                        ObservabilityCustomizer detailedObservability = new ObservabilityCustomizer();
                        detailedCustomizers.add(detailedObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        detailedCustomizers.add(detailedPermissions);
                        // BEAN marks a parameter assembled into one object of the query-parameters
                        // class, rather than read from a single named request value.
                        ParameterType mountedFileQueryType = ParameterType.valueOf("BEAN");
                        // The name slot is null for this bean parameter, unlike the named body
                        // parameters. The same descriptor is reused by the plain list endpoint
                        // below.
                        ServerMethodParameter mountedFileQueryParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileQueryParameters", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileQueryParameters", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileQueryParameters", mountedFileQueryType, true, "Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileQueryParameters;", null, null, false, false, false, null, null, null);
                        mountedFileQueryParam.partFileName = null;
                        MethodParameter[] detailedParams = new MethodParameter[1];
                        detailedParams[0] = mountedFileQueryParam;
                        String[] detailedProduces = new String[1];
                        detailedProduces[0] = "application/json";
                        Object detailedInvoker = startupContext.getValue("proxykey1212");
                        Set detailedAnnotations = (Set) args[30];
                        // The literal /detailed and the template /{guid} are both GETs under
                        // /mounted-files. JAX-RS matching prefers the path with more literal
                        // characters, so GET /mounted-files/detailed reaches this method rather
                        // than getMountedFile.
                        ServerResourceMethod listDetailedMountedFilesMethod = new ServerResourceMethod("GET", "/detailed", detailedProduces, null, null, nameBindingNames, "listDetailedMountedFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileDetails;>;", "java.util.List", detailedParams, true, false, false, false, null, (Supplier) detailedInvoker, detailedAnnotations, detailedCustomizers, null, false);
                        listDetailedMountedFilesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        listDetailedMountedFilesMethod.setFileFormNames(fileFormNames);
                        listDetailedMountedFilesMethod.setRunOnVirtualThread(false);
                        ArrayList listCustomizers = new ArrayList(2);
                        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
                        listCustomizers.add(listObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        listCustomizers.add(listPermissions);
                        MethodParameter[] listParams = new MethodParameter[1];
                        // Reuses the same query descriptor instance as the detailed listing above.
                        listParams[0] = mountedFileQueryParam;
                        String[] listProduces = new String[1];
                        listProduces[0] = "application/json";
                        Object listInvoker = startupContext.getValue("proxykey1213");
                        // The annotation set from slot 23 is shared with the tape-manager list
                        // endpoint.
                        Set listAnnotations = (Set) args[23];
                        // GET with an empty path serves GET /mounted-files and returns list
                        // records, while /detailed returns a list of full details.
                        ServerResourceMethod listMountedFilesMethod = new ServerResourceMethod("GET", "", listProduces, null, null, nameBindingNames, "listMountedFiles", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileListRecord;>;", "java.util.List", listParams, true, false, false, false, null, (Supplier) listInvoker, listAnnotations, listCustomizers, null, false);
                        listMountedFilesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        listMountedFilesMethod.setFileFormNames(fileFormNames);
                        listMountedFilesMethod.setRunOnVirtualThread(false);
                        String[] updateConsumes = new String[1];
                        updateConsumes[0] = "application/json";
                        ArrayList updateCustomizers = new ArrayList(2);
                        ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
                        updateCustomizers.add(updateObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        updateCustomizers.add(updatePermissions);
                        // Two parameters in order, the path GUID first and the request body
                        // second. Both instances are shared with other endpoints.
                        MethodParameter[] updateParams = new MethodParameter[2];
                        updateParams[0] = guidParam;
                        updateParams[1] = mountedFileRequestParam;
                        String[] updateProduces = new String[1];
                        updateProduces[0] = "application/json";
                        Object updateInvoker = startupContext.getValue("proxykey1214");
                        // Annotation names taken from slot 244.
                        Set updateAnnotations = (Set) args[244];
                        // Same template as the GET-by-GUID endpoint but a different HTTP method,
                        // so PUT /mounted-files/abc and GET /mounted-files/abc select different
                        // methods.
                        ServerResourceMethod updateMountedFileMethod = new ServerResourceMethod("PUT", "/{guid}", updateProduces, null, updateConsumes, nameBindingNames, "updateMountedFile", "Leu/jaldato/pelnovo/api/dto/mountedfile/MountedFileDetails;", "eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileDetails", updateParams, true, false, false, false, null, (Supplier) updateInvoker, updateAnnotations, updateCustomizers, null, false);
                        updateMountedFileMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.MountedFileController");
                        updateMountedFileMethod.setFileFormNames(fileFormNames);
                        updateMountedFileMethod.setRunOnVirtualThread(false);
                        // The six endpoints are appended in construction order.
                        List mountedFileMethods = mountedFileResource.getMethods();
                        mountedFileMethods.add(createMountedFileMethod);
                        mountedFileMethods.add(getMountedFilesMethod);
                        mountedFileMethods.add(getMountedFileMethod);
                        mountedFileMethods.add(listDetailedMountedFilesMethod);
                        mountedFileMethods.add(listMountedFilesMethod);
                        mountedFileMethods.add(updateMountedFileMethod);
                        // Prefix for the method paths above. For example, /guids becomes
                        // /mounted-files/guids and the empty path becomes /mounted-files.
                        mountedFileResource.setPath("/mounted-files");
                        mountedFileResource.setPathParameters(fileFormNames);
                        mountedFileResource.setPerRequestResource(false);
                        // Appended after the global-settings resource, so these two go into the
                        // shared list in that order.
                        resourceClasses.add(mountedFileResource);
                        // Third resource, for the tape-manager controller. Its exception mappers,
                        // class name, factory and flag are set like the mounted-file resource's,
                        // and it is handed on through slot 421.
                        ResourceClass tapeManagerResource = new ResourceClass();
                        tapeManagerResource.setClassLevelExceptionMappers(exceptionMappers);
                        tapeManagerResource.setClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
                        // Fetched under its own key, distinct from the mounted-file factory's key.
                        BeanFactory tapeManagerFactory = (BeanFactory) startupContext.getValue("proxykey1215");
                        tapeManagerResource.setFactory(tapeManagerFactory);
                        tapeManagerResource.setFormParamRequired(false);
                        ArrayList tapeCreateCustomizers = new ArrayList(2);
                        ObservabilityCustomizer tapeCreateObservability = new ObservabilityCustomizer();
                        tapeCreateCustomizers.add(tapeCreateObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tapeCreatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        tapeCreateCustomizers.add(tapeCreatePermissions);
                        // Built here rather than taken from a slot. It lists POST but not Path,
                        // consistent with the empty method path given to this endpoint.
                        HashSet tapeCreateAnnotations = new HashSet();
                        tapeCreateAnnotations.add("jakarta.ws.rs.POST");
                        tapeCreateAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                        tapeCreateAnnotations.add("jakarta.transaction.Transactional");
                        tapeCreateAnnotations.add("jakarta.validation.Valid");
                        tapeCreateAnnotations.add("jakarta.ws.rs.Produces");
                        ParameterType tapeManagerRequestType = ParameterType.valueOf("BODY");
                        // Body descriptor used only by the create endpoint of this resource.
                        ServerMethodParameter tapeManagerRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerRequest", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerRequest", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerRequest", tapeManagerRequestType, true, "Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerRequest;", null, null, false, false, false, null, null, null);
                        tapeManagerRequestParam.partFileName = null;
                        MethodParameter[] tapeCreateParams = new MethodParameter[1];
                        tapeCreateParams[0] = tapeManagerRequestParam;
                        String[] tapeCreateProduces = new String[1];
                        tapeCreateProduces[0] = "application/json";
                        Object tapeCreateInvoker = startupContext.getValue("proxykey1216");
                        // With an empty method path, it answers at the tape-manager resource's own
                        // path. Unlike the mounted-file create, no consumes array is given.
                        ServerResourceMethod createAndSyncTapeManagerMethod = new ServerResourceMethod("POST", "", tapeCreateProduces, null, null, nameBindingNames, "createAndSyncTapeManager", "Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerDetails;", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerDetails", tapeCreateParams, true, false, false, false, null, (Supplier) tapeCreateInvoker, tapeCreateAnnotations, tapeCreateCustomizers, null, false);
                        createAndSyncTapeManagerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
                        createAndSyncTapeManagerMethod.setFileFormNames(fileFormNames);
                        createAndSyncTapeManagerMethod.setRunOnVirtualThread(false);
                        ArrayList tapeGetCustomizers = new ArrayList(2);
                        ObservabilityCustomizer tapeGetObservability = new ObservabilityCustomizer();
                        tapeGetCustomizers.add(tapeGetObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tapeGetPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        tapeGetCustomizers.add(tapeGetPermissions);
                        MethodParameter[] tapeGetParams = new MethodParameter[1];
                        // The same shared GUID descriptor used by the mounted-file endpoints.
                        tapeGetParams[0] = guidParam;
                        String[] tapeGetProduces = new String[1];
                        tapeGetProduces[0] = "application/json";
                        Object tapeGetInvoker = startupContext.getValue("proxykey1217");
                        // Reuses getAnnotations from slot 22, the same set as the mounted-file
                        // GET-by-GUID endpoint.
                        ServerResourceMethod getTapeManagerMethod = new ServerResourceMethod("GET", "/{guid}", tapeGetProduces, null, null, nameBindingNames, "getTapeManager", "Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerDetails;", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerDetails", tapeGetParams, true, false, false, false, null, (Supplier) tapeGetInvoker, getAnnotations, tapeGetCustomizers, null, false);
                        getTapeManagerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
                        getTapeManagerMethod.setFileFormNames(fileFormNames);
                        getTapeManagerMethod.setRunOnVirtualThread(false);
                        String[] secretKeyConsumes = new String[1];
                        secretKeyConsumes[0] = "application/json";
                        ArrayList secretKeyCustomizers = new ArrayList(2);
                        ObservabilityCustomizer secretKeyObservability = new ObservabilityCustomizer();
                        secretKeyCustomizers.add(secretKeyObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer secretKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        secretKeyCustomizers.add(secretKeyPermissions);
                        MethodParameter[] secretKeyParams = new MethodParameter[1];
                        secretKeyParams[0] = guidParam;
                        String[] secretKeyProduces = new String[1];
                        secretKeyProduces[0] = "application/json";
                        Object secretKeyInvoker = startupContext.getValue("proxykey1218");
                        // Annotation set taken from slot 418.
                        Set secretKeyAnnotations = (Set) args[418];
                        // The template /{guid}/secret-key has one more literal segment than
                        // /{guid}, so a request ending in /abc/secret-key reaches this method and
                        // returns a plain String.
                        ServerResourceMethod getTapeManagerSecretKeyMethod = new ServerResourceMethod("GET", "/{guid}/secret-key", secretKeyProduces, null, secretKeyConsumes, nameBindingNames, "getTapeManagerSecretKey", "Ljava/lang/String;", "java.lang.String", secretKeyParams, true, false, false, false, null, (Supplier) secretKeyInvoker, secretKeyAnnotations, secretKeyCustomizers, null, false);
                        getTapeManagerSecretKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
                        getTapeManagerSecretKeyMethod.setFileFormNames(fileFormNames);
                        getTapeManagerSecretKeyMethod.setRunOnVirtualThread(false);
                        ArrayList tapeListCustomizers = new ArrayList(2);
                        ObservabilityCustomizer tapeListObservability = new ObservabilityCustomizer();
                        tapeListCustomizers.add(tapeListObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tapeListPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        tapeListCustomizers.add(tapeListPermissions);
                        ParameterType tapeManagerQueryType = ParameterType.valueOf("BEAN");
                        // Its own query bean descriptor, because the bean class differs from the
                        // mounted-file one.
                        ServerMethodParameter tapeManagerQueryParam = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerQueryParameters", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerQueryParameters", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerQueryParameters", tapeManagerQueryType, true, "Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerQueryParameters;", null, null, false, false, false, null, null, null);
                        tapeManagerQueryParam.partFileName = null;
                        MethodParameter[] tapeListParams = new MethodParameter[1];
                        tapeListParams[0] = tapeManagerQueryParam;
                        String[] tapeListProduces = new String[1];
                        tapeListProduces[0] = "application/json";
                        Object tapeListInvoker = startupContext.getValue("proxykey1219");
                        // Reuses listAnnotations from slot 23, shared with the mounted-file list
                        // endpoint.
                        ServerResourceMethod listTapeManagersMethod = new ServerResourceMethod("GET", "", tapeListProduces, null, null, nameBindingNames, "listTapeManagers", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerDetails;>;", "java.util.List", tapeListParams, true, false, false, false, null, (Supplier) tapeListInvoker, listAnnotations, tapeListCustomizers, null, false);
                        listTapeManagersMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
                        listTapeManagersMethod.setFileFormNames(fileFormNames);
                        listTapeManagersMethod.setRunOnVirtualThread(false);
                        ArrayList tapeDeleteCustomizers = new ArrayList(2);
                        ObservabilityCustomizer tapeDeleteObservability = new ObservabilityCustomizer();
                        tapeDeleteCustomizers.add(tapeDeleteObservability);
                        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tapeDeletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                        tapeDeleteCustomizers.add(tapeDeletePermissions);
                        MethodParameter[] tapeDeleteParams = new MethodParameter[1];
                        tapeDeleteParams[0] = guidParam;
                        // The produces array comes from slot 31 instead of a freshly built JSON
                        // array, so this endpoint's media types are whatever that shared array
                        // holds.
                        String[] deleteProduces = (String[]) args[31];
                        Object tapeDeleteInvoker = startupContext.getValue("proxykey1220");
                        // Annotation set for the delete endpoint, taken from slot 32.
                        Set deleteAnnotations = (Set) args[32];
                        // DELETE with the /{guid} template and a void return.
                        ServerResourceMethod deleteTapeManagerMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null, nameBindingNames, "deleteTapeManager", "V", "void", tapeDeleteParams, true, false, false, false, null, (Supplier) tapeDeleteInvoker, deleteAnnotations, tapeDeleteCustomizers, null, false);
                        deleteTapeManagerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
                        // Objects handed on to the following deployment steps
                        args[419] = deleteTapeManagerMethod;
                        // The tape-manager resource and four of its methods go into slots 421 to
                        // 425. Whoever reads them relies on these exact indexes and this
                        // assignment.
                        args[421] = tapeManagerResource;
                        args[422] = createAndSyncTapeManagerMethod;
                        args[423] = getTapeManagerMethod;
                        args[424] = getTapeManagerSecretKeyMethod;
                        args[425] = listTapeManagersMethod;
                        // The general-settings annotation set is stored in slot 472, so other code
                        // can take the same instance, just as this method takes shared sets from
                        // other slots.
                        args[472] = generalSettingsAnnotations;
    }

}
