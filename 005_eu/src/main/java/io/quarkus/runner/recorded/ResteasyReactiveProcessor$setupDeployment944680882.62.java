/*
 * Registers REST endpoint metadata at startup. It builds parameter descriptors, handler-chain
 * customizer lists and ServerResourceMethod objects for three controllers, attaches them to
 * ResourceClass objects and adds those classes to a shared resource-class list. All state flows
 * through two channels. The Object[] array supplies shared parameters, annotation sets, media
 * types and prebuilt methods by fixed index. The StartupContext supplies invoker suppliers and
 * bean factories by string key. The user class arrives prebuilt from a slot and gains five PUT
 * methods, the notification class is created and fully populated here, and the cloud download
 * class and its pieces are written back into array slots 726 through 731.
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
import org.jboss.resteasy.reactive.server.handlers.UniResponseHandler;
import org.jboss.resteasy.reactive.server.model.FixedHandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.HandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.server.spi.ServerRestHandler;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/*
 * Builds the REST resource methods and resource classes for the user, system notification
 * and cloud download controllers and stores the shared results in the startup objects.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * The array slots read here must already hold objects of the cast types. A null slot fails
     * with NullPointerException once it is dereferenced, and a wrongly typed one fails with
     * ClassCastException at its cast. Nothing is undone on failure, so any methods or classes
     * added to lists before that point stay added. The method returns nothing: its results are the
     * additions to the user class, to the slot-8 list and to the array.
     */
    public void deploy_62(StartupContext context, Object[] objects) {
        // ParameterType.valueOf resolves the enum constant by name, and BODY marks the parameter
        // as read from the request entity. A string that names no constant would throw
        // IllegalArgumentException here.
        ParameterType isEnabledType = ParameterType.valueOf("BODY");
        // The same class name fills each type position because the parameter type has no generics
        // to resolve. The descriptor string after the true flag is its JVM form: a dotted name
        // a.b.C becomes La/b/C;.
        ServerMethodParameter isEnabledParameter = new ServerMethodParameter("isEnabled",
                "eu.jaldato.pelnovo.api.dto.BooleanDTO", "eu.jaldato.pelnovo.api.dto.BooleanDTO",
                "eu.jaldato.pelnovo.api.dto.BooleanDTO", isEnabledType, true, "Leu/jaldato/pelnovo/api/dto/BooleanDTO;",
                null, null, false, false, false, null, null, null);
        isEnabledParameter.partFileName = null;
        // The array follows the Java method's parameter order, with the slot-14 parameter first
        // and the body second here. updateUser below reverses this and puts its body first.
        MethodParameter[] infoTourParameters = new MethodParameter[2];
        // One instance from slot 14 is shared by infoTour, settings, updateUser, getByGuid and
        // contentDownload, which are all the methods whose paths contain {guid}. Any change to
        // that object affects all five.
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        infoTourParameters[0] = guidParameter;
        infoTourParameters[1] = isEnabledParameter;
        // The produces array from slot 31 is shared by infoTour, serviceException and
        // contentDownload. Every other method builds its own one-element application/json array.
        String[] sharedProduces = (String[]) objects[31];
        String[] infoTourConsumes = (String[]) objects[708];
        // Every method takes the name-binding set from slot 1 except create and serviceException,
        // which take the set from slot 111. Those two are also the only locally built annotation
        // sets that name jakarta.transaction.Transactional.
        Set nameBindingNames = (Set) objects[1];
        // Each invoker is fetched from the context by its own key and cast to Supplier only inside
        // the constructor call. A stored value of another type therefore fails at that call, not
        // here.
        Object infoTourInvoker = context.getValue("proxykey1727");
        Set infoTourAnnotations = (Set) objects[709];
        List infoTourCustomizers = (List) objects[710];
        // The path is relative to the class path set further down, so this method is served at
        // /users/{guid}/info-tour. The return pair V and void is the JVM descriptor and the plain
        // name of a void return. Methods that return a value pass a full signature together with
        // its erased dotted name.
        ServerResourceMethod infoTourMethod = new ServerResourceMethod("PUT", "/{guid}/info-tour", sharedProduces, null,
                infoTourConsumes, nameBindingNames, "setUserInfoTour", "V", "void", infoTourParameters, true, false, false,
                false, null, (Supplier) infoTourInvoker, infoTourAnnotations, infoTourCustomizers, null, false);
        // Records the controller that declares the Java method; all five new user methods name the
        // same class.
        infoTourMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
        // The set from slot 5 is reused for every method's file form names and for the path
        // parameters of both classes given a path here. All of them therefore hold one shared
        // instance.
        Set emptySet = (Set) objects[5];
        infoTourMethod.setFileFormNames(emptySet);
        infoTourMethod.setRunOnVirtualThread(false);

        // infoTour took its consumes array from slot 708. This method and most later ones build a
        // fresh one-element application/json array instead.
        String[] settingsConsumes = new String[1];
        settingsConsumes[0] = "application/json";
        // From here on, each method gets its own customizer list: an ObservabilityCustomizer
        // followed by an HttpPermissionsOnlyCustomizer. The capacity of 2 matches the two entries;
        // only contentDownload has a third.
        ArrayList settingsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer settingsObservability = new ObservabilityCustomizer();
        settingsCustomizers.add(settingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer settingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        settingsCustomizers.add(settingsPermissions);
        ParameterType settingsRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter settingsRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.appusersettings.AppUserSettingsRequest",
                "eu.jaldato.pelnovo.api.dto.appusersettings.AppUserSettingsRequest",
                "eu.jaldato.pelnovo.api.dto.appusersettings.AppUserSettingsRequest", settingsRequestType, true,
                "Leu/jaldato/pelnovo/api/dto/appusersettings/AppUserSettingsRequest;", null, null, false, false,
                false, null, null, null);
        settingsRequestParameter.partFileName = null;
        MethodParameter[] settingsParameters = new MethodParameter[2];
        settingsParameters[0] = guidParameter;
        settingsParameters[1] = settingsRequestParameter;
        String[] settingsProduces = new String[1];
        settingsProduces[0] = "application/json";
        Object settingsInvoker = context.getValue("proxykey1728");
        Set settingsAnnotations = (Set) objects[707];
        // This mirrors infoTour, taking the slot-14 parameter first and a BODY parameter second.
        // Unlike infoTour, it returns AppUserSettingsDetails, passed both as a descriptor and as a
        // dotted name, and takes its annotations from slot 707.
        ServerResourceMethod settingsMethod = new ServerResourceMethod("PUT", "/{guid}/settings", settingsProduces, null,
                settingsConsumes, nameBindingNames, "setUserSettings",
                "Leu/jaldato/pelnovo/api/dto/appusersettings/AppUserSettingsDetails;",
                "eu.jaldato.pelnovo.api.dto.appusersettings.AppUserSettingsDetails", settingsParameters, true, false,
                false, false, null, (Supplier) settingsInvoker, settingsAnnotations, settingsCustomizers, null, false);
        settingsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
        settingsMethod.setFileFormNames(emptySet);
        settingsMethod.setRunOnVirtualThread(false);

        String[] updateUserConsumes = new String[1];
        updateUserConsumes[0] = "application/json";
        ArrayList updateUserCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer updateUserObservability = new ObservabilityCustomizer();
        updateUserCustomizers.add(updateUserObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateUserPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateUserCustomizers.add(updateUserPermissions);
        // The annotation names are given as strings instead of coming from a slot, so this set
        // belongs to updateUser alone. HashSet keeps no insertion order, so the order of the adds
        // carries no meaning.
        HashSet updateUserAnnotations = new HashSet<>();
        updateUserAnnotations.add("jakarta.ws.rs.Consumes");
        updateUserAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        updateUserAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateUserAnnotations.add("jakarta.validation.Valid");
        updateUserAnnotations.add("jakarta.ws.rs.Produces");
        updateUserAnnotations.add("jakarta.ws.rs.PUT");
        updateUserAnnotations.add("jakarta.ws.rs.PathParam");
        updateUserAnnotations.add("jakarta.ws.rs.Path");
        ParameterType updateUserRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter updateUserRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.users.UpdateUserRequest",
                "eu.jaldato.pelnovo.api.dto.users.UpdateUserRequest",
                "eu.jaldato.pelnovo.api.dto.users.UpdateUserRequest", updateUserRequestType, true,
                "Leu/jaldato/pelnovo/api/dto/users/UpdateUserRequest;", null, null, false, false, false, null, null,
                null);
        updateUserRequestParameter.partFileName = null;
        // The body comes first and the shared slot-14 parameter second here, the reverse of
        // infoTour and settings.
        MethodParameter[] updateUserParameters = new MethodParameter[2];
        updateUserParameters[0] = updateUserRequestParameter;
        updateUserParameters[1] = guidParameter;
        String[] updateUserProduces = new String[1];
        updateUserProduces[0] = "application/json";
        Object updateUserInvoker = context.getValue("proxykey1729");
        // PUT /{guid} differs from the info-tour and settings routes only by their trailing
        // segment. A request to /users/abc therefore matches this method, while
        // /users/abc/settings matches setUserSettings.
        ServerResourceMethod updateUserMethod = new ServerResourceMethod("PUT", "/{guid}", updateUserProduces, null,
                updateUserConsumes, nameBindingNames, "updateUser", "Leu/jaldato/pelnovo/api/dto/users/AppUserDetails;",
                "eu.jaldato.pelnovo.api.dto.users.AppUserDetails", updateUserParameters, true, false, false, false, null,
                (Supplier) updateUserInvoker, updateUserAnnotations, updateUserCustomizers, null, false);
        updateUserMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
        updateUserMethod.setFileFormNames(emptySet);
        updateUserMethod.setRunOnVirtualThread(false);

        String[] passwordConsumes = new String[1];
        passwordConsumes[0] = "application/json";
        ArrayList passwordCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer passwordObservability = new ObservabilityCustomizer();
        passwordCustomizers.add(passwordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer passwordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        passwordCustomizers.add(passwordPermissions);
        ParameterType newPasswordType = ParameterType.valueOf("BODY");
        ServerMethodParameter newPasswordParameter = new ServerMethodParameter("newPassword",
                "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO",
                "eu.jaldato.pelnovo.api.dto.StringDTO", newPasswordType, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null,
                null, false, false, false, null, null, null);
        newPasswordParameter.partFileName = null;
        // The /me routes take only a body parameter; their paths contain no {guid}, so the slot-14
        // parameter is not used.
        MethodParameter[] passwordParameters = new MethodParameter[1];
        passwordParameters[0] = newPasswordParameter;
        String[] passwordProduces = new String[1];
        passwordProduces[0] = "application/json";
        Object passwordInvoker = context.getValue("proxykey1730");
        // Both /me methods share this annotation set from slot 711.
        Set meAnnotations = (Set) objects[711];
        // passwordMethod and meMethod carry the same Java method name, updateUserSettings. They
        // are told apart by path, /me/password versus /me, and by body type, StringDTO versus
        // UpdatedUserSettings. Only this one returns void.
        ServerResourceMethod passwordMethod = new ServerResourceMethod("PUT", "/me/password", passwordProduces, null,
                passwordConsumes, nameBindingNames, "updateUserSettings", "V", "void", passwordParameters, true, false,
                false, false, null, (Supplier) passwordInvoker, meAnnotations, passwordCustomizers, null, false);
        passwordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
        passwordMethod.setFileFormNames(emptySet);
        passwordMethod.setRunOnVirtualThread(false);

        String[] meConsumes = new String[1];
        meConsumes[0] = "application/json";
        ArrayList meCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer meObservability = new ObservabilityCustomizer();
        meCustomizers.add(meObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer mePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        meCustomizers.add(mePermissions);
        ParameterType meRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter meRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.users.UpdatedUserSettings",
                "eu.jaldato.pelnovo.api.dto.users.UpdatedUserSettings",
                "eu.jaldato.pelnovo.api.dto.users.UpdatedUserSettings", meRequestType, true,
                "Leu/jaldato/pelnovo/api/dto/users/UpdatedUserSettings;", null, null, false, false, false, null, null,
                null);
        meRequestParameter.partFileName = null;
        MethodParameter[] meParameters = new MethodParameter[1];
        meParameters[0] = meRequestParameter;
        String[] meProduces = new String[1];
        meProduces[0] = "application/json";
        Object meInvoker = context.getValue("proxykey1731");
        ServerResourceMethod meMethod = new ServerResourceMethod("PUT", "/me", meProduces, null, meConsumes,
                nameBindingNames, "updateUserSettings", "Leu/jaldato/pelnovo/api/dto/users/AppUserDetails;",
                "eu.jaldato.pelnovo.api.dto.users.AppUserDetails", meParameters, true, false, false, false, null,
                (Supplier) meInvoker, meAnnotations, meCustomizers, null, false);
        meMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
        meMethod.setFileFormNames(emptySet);
        meMethod.setRunOnVirtualThread(false);

        // The user class is taken prebuilt from slot 712 rather than created. The eleven methods
        // in slots 713 through 723 are appended before the five built above, so sixteen methods
        // are added in that order.
        ResourceClass userResourceClass = (ResourceClass) objects[712];
        // The methods are added to the list that getMethods returns. They reach the class only if
        // that list is the one the class holds, and a null slot 712 would fail here with
        // NullPointerException.
        List userMethods = userResourceClass.getMethods();
        ServerResourceMethod userMethod1 = (ServerResourceMethod) objects[713];
        userMethods.add(userMethod1);
        ServerResourceMethod userMethod2 = (ServerResourceMethod) objects[714];
        userMethods.add(userMethod2);
        ServerResourceMethod userMethod3 = (ServerResourceMethod) objects[715];
        userMethods.add(userMethod3);
        ServerResourceMethod userMethod4 = (ServerResourceMethod) objects[716];
        userMethods.add(userMethod4);
        ServerResourceMethod userMethod5 = (ServerResourceMethod) objects[717];
        userMethods.add(userMethod5);
        ServerResourceMethod userMethod6 = (ServerResourceMethod) objects[718];
        userMethods.add(userMethod6);
        ServerResourceMethod userMethod7 = (ServerResourceMethod) objects[719];
        userMethods.add(userMethod7);
        ServerResourceMethod userMethod8 = (ServerResourceMethod) objects[720];
        userMethods.add(userMethod8);
        ServerResourceMethod userMethod9 = (ServerResourceMethod) objects[721];
        userMethods.add(userMethod9);
        ServerResourceMethod userMethod10 = (ServerResourceMethod) objects[722];
        userMethods.add(userMethod10);
        ServerResourceMethod userMethod11 = (ServerResourceMethod) objects[723];
        userMethods.add(userMethod11);
        userMethods.add(infoTourMethod);
        userMethods.add(settingsMethod);
        userMethods.add(updateUserMethod);
        userMethods.add(passwordMethod);
        userMethods.add(meMethod);
        // This path prefixes all sixteen method paths. The shared slot-5 set serves as the class's
        // path parameters, the same instance used for file form names.
        userResourceClass.setPath("/users");
        userResourceClass.setPathParameters(emptySet);
        userResourceClass.setPerRequestResource(false);
        // The shared list from slot 8 receives the user class here and the notification class
        // below. The cloud download class is never added to it in this method.
        List resourceClasses = (List) objects[8];
        resourceClasses.add(userResourceClass);

        // The notification class starts new. It gets its class name, exception mappers, factory
        // and form flag before any method is built, and its methods, path and path parameters at
        // the end.
        ResourceClass notificationResourceClass = new ResourceClass();
        // The same exception-mapper map from slot 9 is assigned to both newly created classes, so
        // they share one instance.
        Map classLevelExceptionMappers = (Map) objects[9];
        notificationResourceClass.setClassLevelExceptionMappers(classLevelExceptionMappers);
        notificationResourceClass.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        // This bean factory supplies SystemNotificationController instances. The cast throws
        // ClassCastException if the value stored under this key is of another type.
        notificationResourceClass.setFactory((BeanFactory) context.getValue("proxykey1732"));
        notificationResourceClass.setFormParamRequired(false);

        String[] stateConsumes = new String[1];
        stateConsumes[0] = "application/json";
        ArrayList stateCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer stateObservability = new ObservabilityCustomizer();
        stateCustomizers.add(stateObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateCustomizers.add(statePermissions);
        ParameterType changeStateType = ParameterType.valueOf("BODY");
        // The stateAll method below reuses this same parameter instance, so POST /state and POST
        // /state-all read the same body type.
        ServerMethodParameter changeStateParameter = new ServerMethodParameter("notificationChangeStateRequest",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationChangeStateRequest",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationChangeStateRequest",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationChangeStateRequest",
                changeStateType, true,
                "Leu/jaldato/pelnovo/api/notification/notificationcenter/dto/SystemNotificationChangeStateRequest;",
                null, null, false, false, false, null, null, null);
        changeStateParameter.partFileName = null;
        MethodParameter[] stateParameters = new MethodParameter[1];
        stateParameters[0] = changeStateParameter;
        String[] stateProduces = new String[1];
        stateProduces[0] = "application/json";
        Object stateInvoker = context.getValue("proxykey1733");
        Set stateAnnotations = (Set) objects[612];
        // Returns a list of strings: the generic signature keeps the element type, while
        // java.util.List is the erased simple name.
        ServerResourceMethod stateMethod = new ServerResourceMethod("POST", "/state", stateProduces, null, stateConsumes,
                nameBindingNames, "changeNotificationState", "Ljava/util/List<Ljava/lang/String;>;", "java.util.List",
                stateParameters, true, false, false, false, null, (Supplier) stateInvoker, stateAnnotations,
                stateCustomizers, null, false);
        stateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        stateMethod.setFileFormNames(emptySet);
        stateMethod.setRunOnVirtualThread(false);

        String[] createConsumes = new String[1];
        createConsumes[0] = "application/json";
        ArrayList createCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        createCustomizers.add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createCustomizers.add(createPermissions);
        // Create's annotations include POST and Transactional but no Path, which fits its empty
        // method path. The serviceException set below does name Path.
        HashSet createAnnotations = new HashSet<>();
        createAnnotations.add("jakarta.ws.rs.Consumes");
        createAnnotations.add("jakarta.ws.rs.POST");
        createAnnotations.add("jakarta.transaction.Transactional");
        createAnnotations.add("jakarta.validation.Valid");
        createAnnotations.add("jakarta.ws.rs.Produces");
        ParameterType notificationRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter notificationRequestParameter = new ServerMethodParameter("notificationRequest",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationRequest",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationRequest",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationRequest",
                notificationRequestType, true,
                "Leu/jaldato/pelnovo/api/notification/notificationcenter/dto/SystemNotificationRequest;", null, null,
                false, false, false, null, null, null);
        notificationRequestParameter.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = notificationRequestParameter;
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        // Slot 111 replaces the slot-1 name bindings for the two transactional methods. Swapping
        // these sets would change which name-bound providers apply to each method.
        Set transactionalNameBindingNames = (Set) objects[111];
        Object createInvoker = context.getValue("proxykey1734");
        // The empty method path makes this POST answer at /system-notifications itself once the
        // class path is set below. It returns a String.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes,
                transactionalNameBindingNames, "createSystemNotification", "Ljava/lang/String;", "java.lang.String",
                createParameters, true, false, false, false, null, (Supplier) createInvoker, createAnnotations,
                createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        createMethod.setFileFormNames(emptySet);
        createMethod.setRunOnVirtualThread(false);

        String[] serviceExceptionConsumes = new String[1];
        serviceExceptionConsumes[0] = "application/json";
        ArrayList serviceExceptionCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer serviceExceptionObservability = new ObservabilityCustomizer();
        serviceExceptionCustomizers.add(serviceExceptionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer serviceExceptionPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        serviceExceptionCustomizers.add(serviceExceptionPermissions);
        HashSet serviceExceptionAnnotations = new HashSet<>();
        serviceExceptionAnnotations.add("jakarta.ws.rs.Consumes");
        serviceExceptionAnnotations.add("jakarta.ws.rs.POST");
        serviceExceptionAnnotations.add("jakarta.transaction.Transactional");
        serviceExceptionAnnotations.add("jakarta.ws.rs.Path");
        // nodeGuid is a plain String read as the request body, not a path parameter; the
        // /service-exception path has no template.
        ParameterType nodeGuidType = ParameterType.valueOf("BODY");
        ServerMethodParameter nodeGuidParameter = new ServerMethodParameter("nodeGuid", "java.lang.String",
                "java.lang.String", "java.lang.String", nodeGuidType, true, "Ljava/lang/String;", null, null, false,
                false, false, null, null, null);
        nodeGuidParameter.partFileName = null;
        MethodParameter[] serviceExceptionParameters = new MethodParameter[1];
        serviceExceptionParameters[0] = nodeGuidParameter;
        Object serviceExceptionInvoker = context.getValue("proxykey1735");
        // This method reuses the slot-31 produces array instead of building a JSON one, and it
        // returns void.
        ServerResourceMethod serviceExceptionMethod = new ServerResourceMethod("POST", "/service-exception",
                sharedProduces, null, serviceExceptionConsumes, transactionalNameBindingNames,
                "createSystemNotificationServiceException", "V", "void", serviceExceptionParameters, true, false, false,
                false, null, (Supplier) serviceExceptionInvoker, serviceExceptionAnnotations,
                serviceExceptionCustomizers, null, false);
        serviceExceptionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        serviceExceptionMethod.setFileFormNames(emptySet);
        serviceExceptionMethod.setRunOnVirtualThread(false);

        String[] stateAllConsumes = new String[1];
        stateAllConsumes[0] = "application/json";
        ArrayList stateAllCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer stateAllObservability = new ObservabilityCustomizer();
        stateAllCustomizers.add(stateAllObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stateAllPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateAllCustomizers.add(stateAllPermissions);
        // A fresh one-element array is built, but it holds the same changeStateParameter object,
        // so the parameter is shared, not copied.
        MethodParameter[] stateAllParameters = new MethodParameter[1];
        stateAllParameters[0] = changeStateParameter;
        String[] stateAllProduces = new String[1];
        stateAllProduces[0] = "application/json";
        Object stateAllInvoker = context.getValue("proxykey1736");
        Set stateAllAnnotations = (Set) objects[724];
        ServerResourceMethod stateAllMethod = new ServerResourceMethod("POST", "/state-all", stateAllProduces, null,
                stateAllConsumes, nameBindingNames, "resolveAllNotifications",
                "Leu/jaldato/pelnovo/api/notification/notificationcenter/dto/AppUserActionStatusEntryDto;",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.AppUserActionStatusEntryDto",
                stateAllParameters, true, false, false, false, null, (Supplier) stateAllInvoker, stateAllAnnotations,
                stateAllCustomizers, null, false);
        stateAllMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        stateAllMethod.setFileFormNames(emptySet);
        stateAllMethod.setRunOnVirtualThread(false);

        String[] getByGuidConsumes = new String[1];
        getByGuidConsumes[0] = "application/json";
        ArrayList getByGuidCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer getByGuidObservability = new ObservabilityCustomizer();
        getByGuidCustomizers.add(getByGuidObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getByGuidPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getByGuidCustomizers.add(getByGuidPermissions);
        // getByGuid builds its own annotation set, naming GET, Path and PathParam among others.
        // Its only parameter is the shared slot-14 instance.
        HashSet getByGuidAnnotations = new HashSet<>();
        getByGuidAnnotations.add("jakarta.ws.rs.Consumes");
        getByGuidAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        getByGuidAnnotations.add("jakarta.ws.rs.GET");
        getByGuidAnnotations.add("jakarta.ws.rs.Produces");
        getByGuidAnnotations.add("jakarta.ws.rs.PathParam");
        getByGuidAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] getByGuidParameters = new MethodParameter[1];
        getByGuidParameters[0] = guidParameter;
        String[] getByGuidProduces = new String[1];
        getByGuidProduces[0] = "application/json";
        Object getByGuidInvoker = context.getValue("proxykey1737");
        ServerResourceMethod getByGuidMethod = new ServerResourceMethod("GET", "/{guid}", getByGuidProduces, null,
                getByGuidConsumes, nameBindingNames, "getByGuid",
                "Leu/jaldato/pelnovo/api/notification/notificationcenter/dto/SystemNotificationDetails;",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationDetails",
                getByGuidParameters, true, false, false, false, null, (Supplier) getByGuidInvoker, getByGuidAnnotations,
                getByGuidCustomizers, null, false);
        getByGuidMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        getByGuidMethod.setFileFormNames(emptySet);
        getByGuidMethod.setRunOnVirtualThread(false);

        ArrayList listCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
        listCustomizers.add(listObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissions);
        // BEAN rather than BODY: the SystemNotificationQueryParameters value is built as a bean
        // parameter instead of being read from the entity, and its name argument is null.
        ParameterType queryParametersType = ParameterType.valueOf("BEAN");
        ServerMethodParameter queryParametersParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.queryparameters.SystemNotificationQueryParameters",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.queryparameters.SystemNotificationQueryParameters",
                "eu.jaldato.pelnovo.api.notification.notificationcenter.dto.queryparameters.SystemNotificationQueryParameters",
                queryParametersType, true,
                "Leu/jaldato/pelnovo/api/notification/notificationcenter/dto/queryparameters/SystemNotificationQueryParameters;",
                null, null, false, false, false, null, null, null);
        queryParametersParameter.partFileName = null;
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = queryParametersParameter;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        Object listInvoker = context.getValue("proxykey1738");
        Set listAnnotations = (Set) objects[23];
        // list passes null for consumes, as do createDownload and contentDownload, where the other
        // methods pass an application/json array. Its annotations come from slot 23.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null, nameBindingNames,
                "listSystemNotifications",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/notification/notificationcenter/dto/SystemNotificationListRecord;>;",
                "java.util.List", listParameters, true, false, false, false, null, (Supplier) listInvoker,
                listAnnotations, listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController");
        listMethod.setFileFormNames(emptySet);
        listMethod.setRunOnVirtualThread(false);

        // The six methods are added in build order. POST /state, POST /state-all and POST
        // /service-exception differ from the empty-path POST only by their segment.
        List notificationMethods = notificationResourceClass.getMethods();
        notificationMethods.add(stateMethod);
        notificationMethods.add(createMethod);
        notificationMethods.add(serviceExceptionMethod);
        notificationMethods.add(stateAllMethod);
        notificationMethods.add(getByGuidMethod);
        notificationMethods.add(listMethod);
        // With this path, the two empty-path methods answer at /system-notifications itself: POST
        // reaches create and GET reaches list. getByGuid answers at /system-notifications/{guid}.
        notificationResourceClass.setPath("/system-notifications");
        notificationResourceClass.setPathParameters(emptySet);
        notificationResourceClass.setPerRequestResource(false);
        resourceClasses.add(notificationResourceClass);

        // The cloud download class is set up like the notification class and shares the slot-9
        // mapper map. In this method it receives no methods, no path and no place in the slot-8
        // list.
        ResourceClass cloudDownloadResourceClass = new ResourceClass();
        cloudDownloadResourceClass.setClassLevelExceptionMappers(classLevelExceptionMappers);
        cloudDownloadResourceClass.setClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        cloudDownloadResourceClass.setFactory((BeanFactory) context.getValue("proxykey1739"));
        cloudDownloadResourceClass.setFormParamRequired(false);

        ArrayList createDownloadCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createDownloadObservability = new ObservabilityCustomizer();
        createDownloadCustomizers.add(createDownloadObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createDownloadPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createDownloadCustomizers.add(createDownloadPermissions);
        ParameterType downloadRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter downloadRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.cloudservice.CreateCloudDownloadRequest",
                "eu.jaldato.pelnovo.api.dto.cloudservice.CreateCloudDownloadRequest",
                "eu.jaldato.pelnovo.api.dto.cloudservice.CreateCloudDownloadRequest", downloadRequestType, true,
                "Leu/jaldato/pelnovo/api/dto/cloudservice/CreateCloudDownloadRequest;", null, null, false, false,
                false, null, null, null);
        downloadRequestParameter.partFileName = null;
        MethodParameter[] createDownloadParameters = new MethodParameter[1];
        createDownloadParameters[0] = downloadRequestParameter;
        String[] createDownloadProduces = new String[1];
        createDownloadProduces[0] = "application/json";
        Object createDownloadInvoker = context.getValue("proxykey1740");
        Set createDownloadAnnotations = (Set) objects[725];
        // createDownload returns a List of TaskDetails; like list, it passes null for consumes.
        ServerResourceMethod createDownloadMethod = new ServerResourceMethod("POST", "", createDownloadProduces, null,
                null, nameBindingNames, "createCloudDownload",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List",
                createDownloadParameters, true, false, false, false, null, (Supplier) createDownloadInvoker,
                createDownloadAnnotations, createDownloadCustomizers, null, false);
        createDownloadMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        createDownloadMethod.setFileFormNames(emptySet);
        createDownloadMethod.setRunOnVirtualThread(false);

        // contentDownload holds three customizers: a fixed UniResponseHandler customizer first,
        // then the usual observability and permission pair. Its capacity is therefore 3 rather
        // than 2.
        ArrayList contentDownloadCustomizers = new ArrayList<>(3);
        // The FixedHandlerChainCustomizer inserts one prebuilt handler into this method's chain.
        // This method returns Uni<Void>, and the UniResponseHandler waits for that Uni once the
        // Java method has returned.
        FixedHandlerChainCustomizer uniResponseCustomizer = new FixedHandlerChainCustomizer();
        UniResponseHandler uniResponseHandler = new UniResponseHandler();
        // The handler is marked cancellable before it is attached. The instance belongs to this
        // method's chain alone.
        uniResponseHandler.setCancellable(true);
        uniResponseCustomizer.setHandler((ServerRestHandler) uniResponseHandler);
        // Phase.valueOf resolves AFTER_METHOD_INVOKE by name. This places the handler after the
        // Java method call, so it receives the returned Uni; a mistyped name would throw
        // IllegalArgumentException.
        uniResponseCustomizer.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
        contentDownloadCustomizers.add(uniResponseCustomizer);
        ObservabilityCustomizer contentDownloadObservability = new ObservabilityCustomizer();
        contentDownloadCustomizers.add(contentDownloadObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer contentDownloadPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        contentDownloadCustomizers.add(contentDownloadPermissions);
        HashSet contentDownloadAnnotations = new HashSet<>();
        contentDownloadAnnotations.add("io.smallrye.common.annotation.Blocking");
        contentDownloadAnnotations.add("jakarta.ws.rs.core.Context");
        contentDownloadAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        contentDownloadAnnotations.add("jakarta.ws.rs.GET");
        contentDownloadAnnotations.add("jakarta.ws.rs.PathParam");
        contentDownloadAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] contentDownloadParameters = new MethodParameter[2];
        contentDownloadParameters[0] = guidParameter;
        // The second parameter is a prebuilt ServerMethodParameter from slot 485, placed after the
        // shared slot-14 parameter that fills {guid}.
        contentDownloadParameters[1] = (ServerMethodParameter) objects[485];
        Object contentDownloadInvoker = context.getValue("proxykey1741");
        // The return pair shows the generic form: the descriptor
        // Lio/smallrye/mutiny/Uni<Ljava/lang/Void;>; goes with the simple name
        // io.smallrye.mutiny.Uni.
        ServerResourceMethod contentDownloadMethod = new ServerResourceMethod("GET", "/{guid}/content-download",
                sharedProduces, null, null, nameBindingNames, "contentDownload",
                "Lio/smallrye/mutiny/Uni<Ljava/lang/Void;>;", "io.smallrye.mutiny.Uni", contentDownloadParameters,
                true, false, false, false, null, (Supplier) contentDownloadInvoker, contentDownloadAnnotations,
                contentDownloadCustomizers, null, false);
        contentDownloadMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        contentDownloadMethod.setFileFormNames(emptySet);
        contentDownloadMethod.setRunOnVirtualThread(false);

        ArrayList nextCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
        nextCustomizers.add(nextObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nextCustomizers.add(nextPermissions);
        // This array holds the single prebuilt parameter from slot 442. Together with the
        // customizer list above, it is handed out through the array rather than used here.
        MethodParameter[] nextParameters = new MethodParameter[1];
        nextParameters[0] = (ServerMethodParameter) objects[442];
        // The results are written back into the shared array: parameters to 726, customizers to
        // 727, the cloud download class to 729, and the two cloud download methods to 730 and 731.
        // Whatever those slots held before is overwritten, and readers get these exact instances.
        objects[726] = nextParameters;
        objects[727] = nextCustomizers;
        objects[729] = cloudDownloadResourceClass;
        objects[730] = createDownloadMethod;
        objects[731] = contentDownloadMethod;
    }
}
