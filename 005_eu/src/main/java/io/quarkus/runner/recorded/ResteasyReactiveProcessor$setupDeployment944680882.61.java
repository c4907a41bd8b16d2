/*
 * Builds RESTEasy Reactive endpoint metadata during Quarkus startup. deploy_61 reads prebuilt
 * objects from the shared arr slots and runtime objects from the StartupContext, then builds
 * ServerResourceMethod descriptions and attaches them to three ResourceClass instances. The
 * chargeback class arrives already built from arr and only gets its remaining methods, path and
 * flags. The status class is built whole and added to the list at arr[8]. The app user class is
 * only partly built; it and its finished methods are written back into arr slots 708 to 723, so
 * the slots read here must already be filled and the slots written are left for a following step.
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
 * Quarkus runs this class as a StartupTask; its method takes every input by position from arr, the
 * array passed between startup steps, and leaves its output there too.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

	/**
	 * Every arr read is an unchecked cast, so a slot of the wrong type throws ClassCastException
	 * on the spot. A null slot passes silently until a method is called on it; for example, a null
	 * arr[696] fails at getMethods. The method returns nothing: its only effects are changes to
	 * objects reachable from arr and the values it stores into arr at the end.
	 */
	public void deploy_61(StartupContext context, Object[] arr) {
		// The os endpoint takes its produces array from arr, while the storage and vm endpoints
		// below each build a fresh one-element array.
		String[] osProduces = (String[]) (arr[687]);
		// The same nameBindings Set from arr[1] is passed to every method built here except the vm
		// endpoint, which uses arr[69] instead.
		Set nameBindings = (Set) (arr[1]);
		MethodParameter[] osParameters = (MethodParameter[]) (arr[688]);
		// Each invoker comes from the context under its own key and is cast to Supplier only when
		// passed to the constructor, so a wrong type fails at that cast.
		Object osInvoker = context.getValue("proxykey1708");
		Set osAnnotations = (Set) (arr[689]);
		List osCustomizers = (List) (arr[690]);
		// The constructor is positional: HTTP method, path, produces, a null, consumes (null
		// here), name bindings, Java method name, generic return signature, raw return type,
		// parameters, four flags, a null, the invoker, annotation names, customizers, a null and a
		// final flag. All three transfer-size endpoints share the Java method name
		// getTransferSizeReport, so only their paths and parameters tell them apart.
		ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("POST",
				"/transfer-size/os", osProduces, null, null, nameBindings, "getTransferSizeReport",
				"Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;",
				"java.util.List", osParameters, true, false, false, false, null, (Supplier) osInvoker,
				osAnnotations, osCustomizers, null, false);
		// Names ReportingController as the class that declares this Java method; the storage and
		// vm endpoints below get the same name.
		serverResourceMethod4
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
		// The fileFormNames Set from arr[5] is handed to every method's setFileFormNames and to
		// each resource class's setPathParameters below, so all of them hold the same instance.
		Set fileFormNames = (Set) (arr[5]);
		serverResourceMethod4.setFileFormNames(fileFormNames);
		// Every method built in this step is set to false here, immediately after construction.
		serverResourceMethod4.setRunOnVirtualThread(false);
		// Each endpoint after os gets a fresh list sized for exactly two customizers: an
		// ObservabilityCustomizer, then an HttpPermissionsOnlyCustomizer, always in that order.
		// The os endpoint instead uses the prebuilt list from arr[690].
		ArrayList arrayList5 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
		arrayList5.add(observabilityCustomizer6);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList5.add(httpPermissionsOnlyCustomizer7);
		// The storage endpoint takes two parameters, from arr[691] and arr[692]. The second of
		// these instances is reused below as the second parameter of the vm endpoint.
		MethodParameter[] storageParameters = new MethodParameter[2];
		ServerMethodParameter serverMethodParameter8 = (ServerMethodParameter) (arr[691]);
		storageParameters[0] = serverMethodParameter8;
		ServerMethodParameter serverMethodParameter9 = (ServerMethodParameter) (arr[692]);
		storageParameters[1] = serverMethodParameter9;
		String[] storageProduces = new String[1];
		storageProduces[0] = "application/json";
		// Each invoker key is used exactly once; key 1709 belongs to the storage endpoint.
		Object storageInvoker = context.getValue("proxykey1709");
		Set storageAnnotations = (Set) (arr[693]);
		ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("POST",
				"/transfer-size/storage", storageProduces, null, null, nameBindings, "getTransferSizeReport",
				"Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;",
				"java.util.List", storageParameters, true, false, false, false, null, (Supplier) storageInvoker,
				storageAnnotations, arrayList5, null, false);
		serverResourceMethod12
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
		serverResourceMethod12.setFileFormNames(fileFormNames);
		serverResourceMethod12.setRunOnVirtualThread(false);
		ArrayList arrayList13 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
		arrayList13.add(observabilityCustomizer14);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList13.add(httpPermissionsOnlyCustomizer15);
		// The vm parameters pair a parameter of their own from arr[694] with the same second
		// parameter instance that the storage endpoint uses.
		MethodParameter[] vmParameters = new MethodParameter[2];
		ServerMethodParameter serverMethodParameter16 = (ServerMethodParameter) (arr[694]);
		vmParameters[0] = serverMethodParameter16;
		vmParameters[1] = serverMethodParameter9;
		String[] vmProduces = new String[1];
		vmProduces[0] = "application/json";
		// The vm endpoint is the one method in this step whose name bindings differ from arr[1].
		Set vmNameBindings = (Set) (arr[69]);
		Object vmInvoker = context.getValue("proxykey1710");
		Set vmAnnotations = (Set) (arr[695]);
		ServerResourceMethod serverResourceMethod21 = new ServerResourceMethod("POST",
				"/transfer-size/vm", vmProduces, null, null, vmNameBindings, "getTransferSizeReport",
				"Ljava/util/List<Leu/jaldato/pelnovo/api/dto/chargeback/ChargebackDTO;>;",
				"java.util.List", vmParameters, true, false, false, false, null, (Supplier) vmInvoker,
				vmAnnotations, arrayList13, null, false);
		serverResourceMethod21
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.ReportingController");
		serverResourceMethod21.setFileFormNames(fileFormNames);
		serverResourceMethod21.setRunOnVirtualThread(false);
		// The chargeback resource class comes ready made from arr[696]. This step only appends to
		// the list returned by getMethods, so that list must accept add. An unmodifiable list
		// would throw UnsupportedOperationException here.
		ResourceClass chargebackResource = (ResourceClass) (arr[696]);
		List linkedList29 = chargebackResource.getMethods();
		// The seven prebuilt methods in arr[697] to arr[703] are appended first and the three
		// built above last. The final list therefore holds ten entries, ending with os, storage
		// and vm.
		ServerResourceMethod serverResourceMethod23 = (ServerResourceMethod) (arr[697]);
		linkedList29.add(serverResourceMethod23);
		ServerResourceMethod serverResourceMethod24 = (ServerResourceMethod) (arr[698]);
		linkedList29.add(serverResourceMethod24);
		ServerResourceMethod serverResourceMethod25 = (ServerResourceMethod) (arr[699]);
		linkedList29.add(serverResourceMethod25);
		ServerResourceMethod serverResourceMethod26 = (ServerResourceMethod) (arr[700]);
		linkedList29.add(serverResourceMethod26);
		ServerResourceMethod serverResourceMethod27 = (ServerResourceMethod) (arr[701]);
		linkedList29.add(serverResourceMethod27);
		ServerResourceMethod serverResourceMethod28 = (ServerResourceMethod) (arr[702]);
		linkedList29.add(serverResourceMethod28);
		ServerResourceMethod serverResourceMethod29 = (ServerResourceMethod) (arr[703]);
		linkedList29.add(serverResourceMethod29);
		linkedList29.add(serverResourceMethod4);
		linkedList29.add(serverResourceMethod12);
		linkedList29.add(serverResourceMethod21);
		// The class path is the prefix for its method paths under JAX-RS rules, so
		// /chargeback-reporting with /transfer-size/os serves
		// /chargeback-reporting/transfer-size/os.
		chargebackResource.setPath("/chargeback-reporting");
		chargebackResource.setPathParameters(fileFormNames);
		chargebackResource.setPerRequestResource(false);
		// arr[8] collects the resource classes. The chargeback class is added only after its
		// methods and path are set, and before the status class, which fixes their order in this
		// list.
		List<Object> resourceClasses = (List) (arr[8]);
		resourceClasses.add(chargebackResource);
		// Unlike the chargeback class, the status class is built from scratch here.
		ResourceClass statusResource = new ResourceClass();
		// The exception mapper map from arr[9] is shared by the status and app user classes.
		Map classLevelExceptionMappers = (Map) (arr[9]);
		statusResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
		statusResource
				.setClassName("eu.jaldato.pelnovo.api.report.controller.StatusReportingController");
		// The bean factory is looked up from the context like the invokers and cast to BeanFactory
		// when set, so a wrong type fails at that cast.
		Object statusFactory = context.getValue("proxykey1711");
		statusResource.setFactory((BeanFactory) statusFactory);
		statusResource.setFormParamRequired(false);
		ArrayList arrayList34 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer35 = new ObservabilityCustomizer();
		arrayList34.add(observabilityCustomizer35);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer36 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList34.add(httpPermissionsOnlyCustomizer36);
		// sendReport takes no parameters, so its parameter array has length zero rather than being
		// null.
		MethodParameter[] methodParameters37 = new MethodParameter[0];
		// arr[31] supplies the produces array used by every void method here: sendReport,
		// sendReportWithLogs, deleteUsers, deleteUser and changeUserPassword. Methods that return
		// a value build their own one-element JSON array instead.
		String[] sharedProduces = (String[]) (arr[31]);
		Object reportInvoker = context.getValue("proxykey1712");
		Set reportAnnotations = (Set) (arr[704]);
		// The signature V and the type void describe a Java method with no return value. The
		// constructor is otherwise called exactly as for the chargeback endpoints.
		ServerResourceMethod serverResourceMethod40 = new ServerResourceMethod("POST", "/report",
				sharedProduces, null, null, nameBindings, "sendReport", "V", "void", methodParameters37, true,
				false, false, false, null, (Supplier) reportInvoker, reportAnnotations, arrayList34, null,
				false);
		serverResourceMethod40
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.controller.StatusReportingController");
		serverResourceMethod40.setFileFormNames(fileFormNames);
		serverResourceMethod40.setRunOnVirtualThread(false);
		ArrayList arrayList41 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer42 = new ObservabilityCustomizer();
		arrayList41.add(observabilityCustomizer42);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer43 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList41.add(httpPermissionsOnlyCustomizer43);
		MethodParameter[] methodParameters44 = new MethodParameter[0];
		Object reportWithLogsInvoker = context.getValue("proxykey1713");
		// report-with-logs reuses the annotation set from arr[704] that /report uses, and gets its
		// own empty parameter array.
		ServerResourceMethod serverResourceMethod46 = new ServerResourceMethod("POST",
				"/report-with-logs", sharedProduces, null, null, nameBindings, "sendReportWithLogs", "V", "void",
				methodParameters44, true, false, false, false, null, (Supplier) reportWithLogsInvoker,
				reportAnnotations, arrayList41, null, false);
		serverResourceMethod46
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.controller.StatusReportingController");
		serverResourceMethod46.setFileFormNames(fileFormNames);
		serverResourceMethod46.setRunOnVirtualThread(false);
		ArrayList arrayList47 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer48 = new ObservabilityCustomizer();
		arrayList47.add(observabilityCustomizer48);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer49 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList47.add(httpPermissionsOnlyCustomizer49);
		MethodParameter[] methodParameters50 = new MethodParameter[0];
		String[] previewProduces = new String[1];
		previewProduces[0] = "application/json";
		Object previewInvoker = context.getValue("proxykey1714");
		// The preview endpoint takes its annotation set from arr[449], a slot outside the range
		// that the surrounding reads use.
		Set previewAnnotations = (Set) (arr[449]);
		// This is the only GET in the status class; it returns the PelnoVoReportRequestV2 type
		// named in its signature.
		ServerResourceMethod serverResourceMethod53 = new ServerResourceMethod("GET",
				"/report-preview", previewProduces, null, null, nameBindings, "getReportPreview",
				"Leu/jaldato/pelnovo/api/report/controller/PelnoVoReportRequestV2;",
				"eu.jaldato.pelnovo.api.report.controller.PelnoVoReportRequestV2", methodParameters50,
				true, false, false, false, null, (Supplier) previewInvoker, previewAnnotations, arrayList47,
				null, false);
		serverResourceMethod53
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.controller.StatusReportingController");
		serverResourceMethod53.setFileFormNames(fileFormNames);
		serverResourceMethod53.setRunOnVirtualThread(false);
		// The three status methods are appended in the order /report, /report-with-logs,
		// /report-preview.
		List linkedList54 = statusResource.getMethods();
		linkedList54.add(serverResourceMethod40);
		linkedList54.add(serverResourceMethod46);
		linkedList54.add(serverResourceMethod53);
		statusResource.setPath("/status-reporting");
		statusResource.setPathParameters(fileFormNames);
		statusResource.setPerRequestResource(false);
		// After this add, arr[8] ends with chargeback followed by status; the app user class is
		// not added in this step.
		resourceClasses.add(statusResource);
		// The app user class gets its mappers, class name, factory and form flag here. Its methods
		// list, path and entry in arr[8] are not set in this step.
		ResourceClass appUserResource = new ResourceClass();
		appUserResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
		appUserResource
				.setClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		Object appUserFactory = context.getValue("proxykey1715");
		appUserResource.setFactory((BeanFactory) appUserFactory);
		appUserResource.setFormParamRequired(false);
		// createUser is the first method in this step that declares a consumes array; it is passed
		// in the consumes position of the constructor below.
		String[] createConsumes = new String[1];
		createConsumes[0] = "application/json";
		ArrayList arrayList58 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer59 = new ObservabilityCustomizer();
		arrayList58.add(observabilityCustomizer59);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer60 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList58.add(httpPermissionsOnlyCustomizer60);
		ParameterType parameterType61 = ParameterType.BODY;
		// The body parameter is built inline rather than read from arr. Its name is user, the
		// NewUserRequest type name is passed three times with its descriptor, and
		// ParameterType.BODY marks it as taken from the request body.
		ServerMethodParameter serverMethodParameter62 = new ServerMethodParameter("user",
				"eu.jaldato.pelnovo.api.dto.users.NewUserRequest",
				"eu.jaldato.pelnovo.api.dto.users.NewUserRequest",
				"eu.jaldato.pelnovo.api.dto.users.NewUserRequest", parameterType61, true,
				"Leu/jaldato/pelnovo/api/dto/users/NewUserRequest;", null, null, false, false, false,
				null, null, null);
		// partFileName is a public field set after construction; every inline parameter in this
		// step sets it to null this way.
		serverMethodParameter62.partFileName = null;
		MethodParameter[] createParameters = new MethodParameter[1];
		createParameters[0] = serverMethodParameter62;
		String[] createProduces = new String[1];
		createProduces[0] = "application/json";
		Object createInvoker = context.getValue("proxykey1716");
		Set createAnnotations = (Set) (arr[576]);
		// An empty path places createUser at the class path itself; the same holds for listUsers
		// further down.
		ServerResourceMethod serverResourceMethod65 = new ServerResourceMethod("POST", "", createProduces,
				null, createConsumes, nameBindings, "createUser",
				"Leu/jaldato/pelnovo/api/dto/users/AppUserDetails;",
				"eu.jaldato.pelnovo.api.dto.users.AppUserDetails", createParameters, true, false, false, false,
				null, (Supplier) createInvoker, createAnnotations, arrayList58, null, false);
		serverResourceMethod65
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod65.setFileFormNames(fileFormNames);
		serverResourceMethod65.setRunOnVirtualThread(false);
		ArrayList arrayList66 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer67 = new ObservabilityCustomizer();
		arrayList66.add(observabilityCustomizer67);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer68 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList66.add(httpPermissionsOnlyCustomizer68);
		ParameterType parameterType69 = ParameterType.BODY;
		// deleteUsers reads a DeleteAppUsersRequest body built the same way as the createUser
		// parameter.
		ServerMethodParameter serverMethodParameter70 = new ServerMethodParameter("request",
				"eu.jaldato.pelnovo.api.dto.appusersettings.DeleteAppUsersRequest",
				"eu.jaldato.pelnovo.api.dto.appusersettings.DeleteAppUsersRequest",
				"eu.jaldato.pelnovo.api.dto.appusersettings.DeleteAppUsersRequest", parameterType69,
				true, "Leu/jaldato/pelnovo/api/dto/appusersettings/DeleteAppUsersRequest;", null, null,
				false, false, false, null, null, null);
		serverMethodParameter70.partFileName = null;
		MethodParameter[] methodParameters71 = new MethodParameter[1];
		methodParameters71[0] = serverMethodParameter70;
		Object deleteUsersInvoker = context.getValue("proxykey1717");
		Set deleteUsersAnnotations = (Set) (arr[468]);
		// A POST to /delete carries the body. It uses the shared void produces array and no
		// consumes array, unlike createUser.
		ServerResourceMethod serverResourceMethod73 = new ServerResourceMethod("POST", "/delete",
				sharedProduces, null, null, nameBindings, "deleteUsers", "V", "void", methodParameters71, true,
				false, false, false, null, (Supplier) deleteUsersInvoker, deleteUsersAnnotations, arrayList66,
				null, false);
		serverResourceMethod73
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod73.setFileFormNames(fileFormNames);
		serverResourceMethod73.setRunOnVirtualThread(false);
		ArrayList arrayList74 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer75 = new ObservabilityCustomizer();
		arrayList74.add(observabilityCustomizer75);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer76 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList74.add(httpPermissionsOnlyCustomizer76);
		MethodParameter[] getUserParameters = new MethodParameter[1];
		// The single parameter instance from arr[14] fills the first position for getUser, groups,
		// settings, deleteUser and changeUserPassword. These are the five methods whose paths
		// begin with /{guid}.
		ServerMethodParameter serverMethodParameter77 = (ServerMethodParameter) (arr[14]);
		getUserParameters[0] = serverMethodParameter77;
		String[] getUserProduces = new String[1];
		getUserProduces[0] = "application/json";
		Object getUserInvoker = context.getValue("proxykey1718");
		Set getUserAnnotations = (Set) (arr[22]);
		ServerResourceMethod serverResourceMethod80 = new ServerResourceMethod("GET", "/{guid}",
				getUserProduces, null, null, nameBindings, "getUser",
				"Leu/jaldato/pelnovo/api/dto/users/AppUserDetails;",
				"eu.jaldato.pelnovo.api.dto.users.AppUserDetails", getUserParameters, true, false, false, false,
				null, (Supplier) getUserInvoker, getUserAnnotations, arrayList74, null, false);
		serverResourceMethod80
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod80.setFileFormNames(fileFormNames);
		serverResourceMethod80.setRunOnVirtualThread(false);
		ArrayList arrayList81 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer82 = new ObservabilityCustomizer();
		arrayList81.add(observabilityCustomizer82);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer83 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList81.add(httpPermissionsOnlyCustomizer83);
		MethodParameter[] groupsParameters = new MethodParameter[1];
		groupsParameters[0] = serverMethodParameter77;
		String[] groupsProduces = new String[1];
		groupsProduces[0] = "application/json";
		Object groupsInvoker = context.getValue("proxykey1719");
		// The groups endpoint reuses the annotation set from arr[22] that getUser uses, rather
		// than reading its own.
		ServerResourceMethod serverResourceMethod86 = new ServerResourceMethod("GET", "/{guid}/groups",
				groupsProduces, null, null, nameBindings, "getUserGroupList",
				"Ljava/util/List<Leu/jaldato/pelnovo/api/access/rbac/appusergroup/dto/AppUserGroupListRecordDto;>;",
				"java.util.List", groupsParameters, true, false, false, false, null, (Supplier) groupsInvoker,
				getUserAnnotations, arrayList81, null, false);
		serverResourceMethod86
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod86.setFileFormNames(fileFormNames);
		serverResourceMethod86.setRunOnVirtualThread(false);
		String[] settingsConsumes = new String[1];
		settingsConsumes[0] = "application/json";
		ArrayList arrayList87 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer88 = new ObservabilityCustomizer();
		arrayList87.add(observabilityCustomizer88);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer89 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList87.add(httpPermissionsOnlyCustomizer89);
		MethodParameter[] settingsParameters = new MethodParameter[1];
		settingsParameters[0] = serverMethodParameter77;
		String[] settingsProduces = new String[1];
		settingsProduces[0] = "application/json";
		Object settingsInvoker = context.getValue("proxykey1720");
		Set settingsAnnotations = (Set) (arr[705]);
		// This GET passes settingsConsumes in the consumes position and reads its annotations from
		// arr[705].
		ServerResourceMethod serverResourceMethod93 = new ServerResourceMethod("GET",
				"/{guid}/settings", settingsProduces, null, settingsConsumes, nameBindings, "getUserSettings",
				"Leu/jaldato/pelnovo/api/dto/appusersettings/AppUserSettingsDetails;",
				"eu.jaldato.pelnovo.api.dto.appusersettings.AppUserSettingsDetails", settingsParameters, true,
				false, false, false, null, (Supplier) settingsInvoker, settingsAnnotations, arrayList87, null,
				false);
		serverResourceMethod93
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod93.setFileFormNames(fileFormNames);
		serverResourceMethod93.setRunOnVirtualThread(false);
		ArrayList arrayList94 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer95 = new ObservabilityCustomizer();
		arrayList94.add(observabilityCustomizer95);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer96 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList94.add(httpPermissionsOnlyCustomizer96);
		MethodParameter[] methodParameters97 = new MethodParameter[0];
		String[] restrictionsProduces = new String[1];
		restrictionsProduces[0] = "application/json";
		Object restrictionsInvoker = context.getValue("proxykey1721");
		Set restrictionsAnnotations = (Set) (arr[48]);
		// listThirdPartyRestrictions takes no parameters and gets its annotation set from arr[48].
		ServerResourceMethod serverResourceMethod100 = new ServerResourceMethod("GET",
				"/third-party-restrictions", restrictionsProduces, null, null, nameBindings,
				"listThirdPartyRestrictions",
				"Ljava/util/List<Leu/jaldato/pelnovo/api/entity/enums/ThirdPartyRestriction;>;",
				"java.util.List", methodParameters97, true, false, false, false, null,
				(Supplier) restrictionsInvoker, restrictionsAnnotations, arrayList94, null, false);
		serverResourceMethod100
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod100.setFileFormNames(fileFormNames);
		serverResourceMethod100.setRunOnVirtualThread(false);
		ArrayList arrayList101 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer102 = new ObservabilityCustomizer();
		arrayList101.add(observabilityCustomizer102);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer103 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList101.add(httpPermissionsOnlyCustomizer103);
		// BEAN marks a parameter that gathers several request values into one
		// AppUserQueryParameters object. Its name argument is null because no single request name
		// applies.
		ParameterType parameterType104 = ParameterType.BEAN;
		ServerMethodParameter serverMethodParameter105 = new ServerMethodParameter(null,
				"eu.jaldato.pelnovo.api.dto.users.AppUserQueryParameters",
				"eu.jaldato.pelnovo.api.dto.users.AppUserQueryParameters",
				"eu.jaldato.pelnovo.api.dto.users.AppUserQueryParameters", parameterType104, true,
				"Leu/jaldato/pelnovo/api/dto/users/AppUserQueryParameters;", null, null, false, false,
				false, null, null, null);
		serverMethodParameter105.partFileName = null;
		MethodParameter[] listUsersParameters = new MethodParameter[1];
		listUsersParameters[0] = serverMethodParameter105;
		String[] listUsersProduces = new String[1];
		listUsersProduces[0] = "application/json";
		Object listUsersInvoker = context.getValue("proxykey1722");
		// arr[23] sits next to arr[22], the slot that the getUser and groups annotations come
		// from.
		Set listUsersAnnotations = (Set) (arr[23]);
		ServerResourceMethod serverResourceMethod108 = new ServerResourceMethod("GET", "", listUsersProduces,
				null, null, nameBindings, "listUsers",
				"Ljava/util/List<Leu/jaldato/pelnovo/api/dto/users/AppUserListRecord;>;",
				"java.util.List", listUsersParameters, true, false, false, false, null,
				(Supplier) listUsersInvoker, listUsersAnnotations, arrayList101, null, false);
		serverResourceMethod108
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod108.setFileFormNames(fileFormNames);
		serverResourceMethod108.setRunOnVirtualThread(false);
		String[] meConsumes = new String[1];
		meConsumes[0] = "application/json";
		ArrayList arrayList111 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer112 = new ObservabilityCustomizer();
		arrayList111.add(observabilityCustomizer112);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer113 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList111.add(httpPermissionsOnlyCustomizer113);
		// The /me endpoint's annotation names are built here as fully qualified strings instead of
		// being read from arr. Being a HashSet, it keeps no order and ignores duplicates.
		HashSet<String> hashSet114 = new HashSet<String>();
		hashSet114.add("jakarta.ws.rs.Consumes");
		hashSet114.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
		hashSet114.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
		hashSet114.add("jakarta.ws.rs.GET");
		hashSet114.add("jakarta.ws.rs.Produces");
		hashSet114.add("jakarta.ws.rs.Path");
		MethodParameter[] methodParameters115 = new MethodParameter[0];
		String[] meProduces = new String[1];
		meProduces[0] = "application/json";
		Object meInvoker = context.getValue("proxykey1723");
		// GET /me takes no parameters. It passes meConsumes in the consumes position and returns
		// the CurrentUserBasicInfo type named in its signature.
		ServerResourceMethod serverResourceMethod117 = new ServerResourceMethod("GET", "/me", meProduces,
				null, meConsumes, nameBindings, "updateUserSettings",
				"Leu/jaldato/pelnovo/api/dto/users/CurrentUserBasicInfo;",
				"eu.jaldato.pelnovo.api.dto.users.CurrentUserBasicInfo", methodParameters115, true,
				false, false, false, null, (Supplier) meInvoker, hashSet114, arrayList111, null,
				false);
		serverResourceMethod117
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod117.setFileFormNames(fileFormNames);
		serverResourceMethod117.setRunOnVirtualThread(false);
		ArrayList arrayList118 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer119 = new ObservabilityCustomizer();
		arrayList118.add(observabilityCustomizer119);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer120 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList118.add(httpPermissionsOnlyCustomizer120);
		MethodParameter[] deleteUserParameters = new MethodParameter[1];
		deleteUserParameters[0] = serverMethodParameter77;
		Object deleteUserInvoker = context.getValue("proxykey1724");
		Set deleteUserAnnotations = (Set) (arr[577]);
		// DELETE /{guid} shares its path with GET /{guid}, so the HTTP method is what separates
		// the two.
		ServerResourceMethod serverResourceMethod124 = new ServerResourceMethod("DELETE", "/{guid}",
				sharedProduces, null, null, nameBindings, "deleteUser", "V", "void", deleteUserParameters, true,
				false, false, false, null, (Supplier) deleteUserInvoker, deleteUserAnnotations, arrayList118,
				null, false);
		serverResourceMethod124
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod124.setFileFormNames(fileFormNames);
		serverResourceMethod124.setRunOnVirtualThread(false);
		String[] activeConsumes = new String[1];
		activeConsumes[0] = "application/json";
		ArrayList arrayList125 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer126 = new ObservabilityCustomizer();
		arrayList125.add(observabilityCustomizer126);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer127 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList125.add(httpPermissionsOnlyCustomizer127);
		// This inline set adds jakarta.validation.Valid and jakarta.ws.rs.PUT to the names used
		// for /me, and leaves out GET and RequestSource.
		HashSet<String> hashSet128 = new HashSet<String>();
		hashSet128.add("jakarta.ws.rs.Consumes");
		hashSet128.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
		hashSet128.add("jakarta.validation.Valid");
		hashSet128.add("jakarta.ws.rs.Produces");
		hashSet128.add("jakarta.ws.rs.PUT");
		hashSet128.add("jakarta.ws.rs.Path");
		MethodParameter[] activeParameters = new MethodParameter[1];
		// The single batch parameter comes prebuilt from arr[706].
		ServerMethodParameter serverMethodParameter129 = (ServerMethodParameter) (arr[706]);
		activeParameters[0] = serverMethodParameter129;
		String[] activeProduces = new String[1];
		activeProduces[0] = "application/json";
		Object activeInvoker = context.getValue("proxykey1725");
		// PUT /active returns the BatchResponse type named in its signature and consumes JSON.
		ServerResourceMethod serverResourceMethod131 = new ServerResourceMethod("PUT", "/active",
				activeProduces, null, activeConsumes, nameBindings, "batchChangeActiveState",
				"Leu/jaldato/pelnovo/api/dto/batch/BatchResponse;",
				"eu.jaldato.pelnovo.api.dto.batch.BatchResponse", activeParameters, true, false, false, false,
				null, (Supplier) activeInvoker, hashSet128, arrayList125, null, false);
		serverResourceMethod131
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod131.setFileFormNames(fileFormNames);
		serverResourceMethod131.setRunOnVirtualThread(false);
		String[] passwordConsumes = new String[1];
		passwordConsumes[0] = "application/json";
		ArrayList arrayList132 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer133 = new ObservabilityCustomizer();
		arrayList132.add(observabilityCustomizer133);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer134 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList132.add(httpPermissionsOnlyCustomizer134);
		// changeUserPassword takes the shared guid parameter first and a prebuilt parameter from
		// arr[133] second.
		MethodParameter[] passwordParameters = new MethodParameter[2];
		passwordParameters[0] = serverMethodParameter77;
		ServerMethodParameter serverMethodParameter136 = (ServerMethodParameter) (arr[133]);
		passwordParameters[1] = serverMethodParameter136;
		Object passwordInvoker = context.getValue("proxykey1726");
		Set passwordAnnotations = (Set) (arr[707]);
		ServerResourceMethod serverResourceMethod139 = new ServerResourceMethod("PUT",
				"/{guid}/password", sharedProduces, null, passwordConsumes, nameBindings, "changeUserPassword",
				"V", "void", passwordParameters, true, false, false, false, null, (Supplier) passwordInvoker,
				passwordAnnotations, arrayList132, null, false);
		serverResourceMethod139
				.setActualDeclaringClassName("eu.jaldato.pelnovo.api.access.appuser.AppUserController");
		serverResourceMethod139.setFileFormNames(fileFormNames);
		serverResourceMethod139.setRunOnVirtualThread(false);
		// nextConsumes and the customizer list below are prepared for a method that is not
		// constructed in this step. They are only stored in arr, at 708 and 710.
		String[] nextConsumes = new String[1];
		nextConsumes[0] = "application/json";
		ArrayList arrayList140 = new ArrayList(2);
		ObservabilityCustomizer observabilityCustomizer141 = new ObservabilityCustomizer();
		arrayList140.add(observabilityCustomizer141);
		EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer142 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
		arrayList140.add(httpPermissionsOnlyCustomizer142);
		// hand the partly built objects on to the next deployment step
		arr[708] = nextConsumes;
		arr[710] = arrayList140;
		// appUserResource is stored with no path and with its methods list untouched.
		arr[712] = appUserResource;
		// Slots 713 to 723 receive the eleven finished app user methods in construction order,
		// from createUser through changeUserPassword; 723 minus 713 plus 1 gives the eleven slots.
		arr[713] = serverResourceMethod65;
		arr[714] = serverResourceMethod73;
		arr[715] = serverResourceMethod80;
		arr[716] = serverResourceMethod86;
		arr[717] = serverResourceMethod93;
		arr[718] = serverResourceMethod100;
		arr[719] = serverResourceMethod108;
		arr[720] = serverResourceMethod117;
		arr[721] = serverResourceMethod124;
		arr[722] = serverResourceMethod131;
		arr[723] = serverResourceMethod139;
	}

}
