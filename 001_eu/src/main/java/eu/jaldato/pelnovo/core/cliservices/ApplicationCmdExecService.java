/*
 * Command-line operations that create, edit, delete and list command-execution configurations and
 * attach them to applications. Most mutators follow the same read-modify-write path. They fetch
 * the configuration by guid from AppCmdExecConfigController, change one field, send it back
 * through update, and print the stored result with showDetails. Assigning and unassigning work on
 * Application records instead, rewriting each application's configuration reference through
 * ApplicationController. Operations that delete, assign or unassign end by printing the whole
 * configuration list. The class holds no state of its own, so calls can come in any order once the
 * referenced guids exist.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.AppCmdExecConfigController;
import eu.jaldato.pelnovo.core.controller.ApplicationController;
import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.SourceType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.AppCmdExecConfigView;
import eu.jaldato.pelnovo.core.views.detailed.AppCmdExecConfigDetailedView;

import io.swagger.client.model.AppCmdExecConfigParam;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import static eu.jaldato.pelnovo.core.common.Common.printDetails;
import static eu.jaldato.pelnovo.core.common.Common.prepareCmdString;
import static eu.jaldato.pelnovo.core.common.Common.printList;
import static lombok.AccessLevel.PRIVATE;

/**
 * Lombok generates a private no-argument constructor, so the class cannot be instantiated and
 * every member is used statically.
 */
@NoArgsConstructor(access = PRIVATE)
public class ApplicationCmdExecService {

    /**
     * Plain delegation to ApplicationController.get, with nothing printed.
     */
    public static Application getApp(String guid) {
        return ApplicationController.get(guid);
    }

    /**
     * The configuration is fetched first so that setAppAssignment can store its name-and-guid
     * reference in each listed application. An empty apps list updates nothing, but the
     * configuration list is still printed.
     */
    public static void assignAppToConfig(String guid, List<String> apps) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        setAppAssignment(config, apps);
        listAppCmd();
    }

    /**
     * Copying into a new LinkedList lets the controller's result be handled as a list of printable
     * entities. With forCompletion the entities come back unprinted. Otherwise they are printed
     * with the header flag and an empty list is returned, so the caller gets no entities back.
     */
    public static List<ICLIPrintableEntity> listAppCmd(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(AppCmdExecConfigController.list());
        if (forCompletion)
            return list;
        printList(list, new AppCmdExecConfigView(), headers);
        return Collections.emptyList();
    }

    /**
     * Overload used after changes; it calls the two-argument printList, which takes no header
     * flag.
     */
    public static void listAppCmd() {
        List<ICLIPrintableEntity> list = new LinkedList<>(AppCmdExecConfigController.list());
        printList(list, new AppCmdExecConfigView());
    }

    /**
     * Shared by assign and unassign: a null config clears each application's reference, otherwise
     * each gets the config's name and guid. Each application is fetched and updated on its own, in
     * list order, so updates sent before a failing guid have already been made.
     */
    private static void setAppAssignment(AppCmdExecConfig config, List<String> apps) {
        for (String appGuid : apps) {
            Application app = ApplicationController.get(appGuid);
            app.setAppCmdExecConfig(config == null ? null : config.getNameAndGuid());
            ApplicationController.update(app);
        }
    }

    /**
     * timeOut is in minutes and is stored in milliseconds, e.g. 5 becomes 300000; it is unboxed,
     * so it must not be null.
     */
    public static void createAppCmdExec(String name, CmdExecMethod method,
                                        SourceType type, Long timeOut) {
        AppCmdExecConfig config = new AppCmdExecConfig();
        config.setName(name);
        config.setCmdExecMethod(method);
        config.setSourceType(type);
        config.setTimeout(TimeUnit.MINUTES.toMillis(timeOut));
        // default command, can be replaced with setCmdArg
        config.setCmdArg(Collections.singletonList("/bin/echo"));
        // Details are printed by re-fetching the guid the controller returned, so the view shows
        // the stored record rather than the local object.
        AppCmdExecConfig result = AppCmdExecConfigController.create(config);
        showDetails(result.getGuid());
    }

    /**
     * Fetches the configuration fresh by guid and prints it with the detailed view.
     */
    public static void showDetails(String guid) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        printDetails(config, new AppCmdExecConfigDetailedView());
    }

    /**
     * After the delete, the remaining configurations are listed.
     */
    public static void deleteAppCmdExec(String guid) {
        AppCmdExecConfigController.delete(guid);
        listAppCmd();
    }

    /**
     * Passing null as the configuration makes setAppAssignment clear the reference on each listed
     * application.
     */
    public static void unassignAppToConfig(List<String> apps) {
        setAppAssignment(null, apps);
        listAppCmd();
    }

    /**
     * Same read-modify-write-then-show sequence as the other setters, applied to the remove-files
     * flag.
     */
    public static void removeFilesAfterExport(String guid, boolean remove) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        config.setRemoveFilesAfterExport(remove);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    public static void setExportData(String guid, boolean export) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        config.setExportData(export);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * The minutes are converted before the fetch, e.g. 2 becomes 120000 ms; a null value fails on
     * unboxing before anything is read or written.
     */
    public static void setTimeout(String guid, Long timeoutMinutes) {
        long timeout = TimeUnit.MINUTES.toMillis(timeoutMinutes);
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        config.setTimeout(timeout);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * The path is stored as given, with no check on its form.
     */
    public static void setSourcePath(String guid, String path) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        config.setSourcePath(path);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * Replaces the whole argument list, including the /bin/echo default set by createAppCmdExec.
     */
    public static void setCmdArg(String guid, String args) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        // Split on semicolons into one argument entry each, e.g. "run;--fast" gives [run, --fast].
        config.setCmdArg(prepareCmdString(args));
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    public static void setStdErrorHandling(String guid, StdErrorHandling handling) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        // The value goes through its string form and back through valueOf. A null handling becomes
        // the text "null", which no constant can be named, so valueOf throws
        // IllegalArgumentException before any update.
        config.setStdErrorHandling(StdErrorHandling.valueOf(String.valueOf(handling)));
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    public static void setIgnoredExitCodes(String guid, List<String> codes) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        // The codes are stored as the list's toString text, e.g. ["1", "3"] becomes "[1, 3]" and
        // an empty list becomes "[]".
        config.setIgnoredExitCodes(codes.toString());
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * Each null argument leaves its field unchanged, so callers can change any subset; timeout,
     * arguments and parameters are not touched here.
     */
    public static void updateAppCmdExec(String guid, String name, CmdExecMethod method, SourceType type) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(guid);
        if (name != null)
            config.setName(name);
        if (method != null)
            config.setCmdExecMethod(method);
        if (type != null)
            config.setSourceType(type);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * A name already present, matched exactly and case-sensitively, prints an error and changes
     * nothing. Otherwise the new parameter is appended to the list the configuration returns, so
     * that list must be non-null and mutable.
     */
    public static void addParameter(String appCmdGuid, String name, String hint, String value, boolean show, boolean obligatory) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(appCmdGuid);
        if (containParameterWithName(config, name)) {
            ConsolePrinter.printError(String.format("Parameter with name %s already exist", name));
            return;
        }
        AppCmdExecConfigParam parameter = prepareParameter(name, hint, value, show, obligatory);
        config.getAppCmdExecConfigParams().add(parameter);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * Exact, case-sensitive name match over the configuration's current parameters.
     */
    private static boolean containParameterWithName(AppCmdExecConfig config, String name) {
        return config.getAppCmdExecConfigParams().stream().anyMatch(param -> param.getName().equals(name));
    }

    /**
     * If the name is absent, an error naming the configuration is printed and no update is sent.
     * Otherwise a new list without every parameter of that name replaces the old one, rather than
     * removing in place.
     */
    public static void removeParameter(String appCmdGuid, String paramName) {
        AppCmdExecConfig config = AppCmdExecConfigController.get(appCmdGuid);
        List<AppCmdExecConfigParam> params = config.getAppCmdExecConfigParams();

        // check if parameter exists in configuration
        if (!containsParam(params, paramName)) {
            ConsolePrinter.printError(
                    String.format("Execution Configuration %s (%s) does not contain parameter named %s",
                            config.getName(), appCmdGuid, paramName));
            return;
        }

        // remove parameter with given name
        params = params.stream()
                .filter(param -> !param.getName().equals(paramName))
                .collect(Collectors.toList());

        config.setAppCmdExecConfigParams(params);
        AppCmdExecConfig result = AppCmdExecConfigController.update(config);
        showDetails(result.getGuid());
    }

    /**
     * Same exact-name test as containParameterWithName, but over a list already taken from the
     * configuration.
     */
    private static boolean containsParam(List<AppCmdExecConfigParam> params, String name) {
        return params.stream().anyMatch(param -> param.getName().equals(name));
    }

    /**
     * A null hint or default value is stored as an empty string, so both fields are always
     * non-null in the built parameter.
     */
    private static AppCmdExecConfigParam prepareParameter(String name, String hint, String value, boolean show, boolean obligatory) {
        AppCmdExecConfigParam appCmdExecConfigParam = new AppCmdExecConfigParam();
        appCmdExecConfigParam.setName(name);
        appCmdExecConfigParam.setUserFriendlyHint(hint != null ? hint : "");
        appCmdExecConfigParam.setDefaultValue(value != null ? value : "");
        appCmdExecConfigParam.setShowInUi(show);
        appCmdExecConfigParam.setObligatory(obligatory);
        return appCmdExecConfigParam;
    }
}
