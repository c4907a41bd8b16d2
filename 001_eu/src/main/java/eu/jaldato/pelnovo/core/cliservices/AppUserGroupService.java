/*
 * Command-line operations on user groups, on single user settings and on backup mounts. Most
 * operations read or change data through a controller and print the result with Common and a
 * detail or list view; some print plain text instead. Each user-setting change follows one order:
 * fetch the user, change one field, send the whole user to AppUserController.update and print what
 * it returns. Mounting resolves a node and a backup location, then either queues a MOUNT task for
 * an existing mount of the same backup or asks for a restore-for-mount with a computed unmount
 * time. Unmounting queues an UNMOUNT task whose window starts now.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.AppUserController;
import eu.jaldato.pelnovo.core.controller.AppUserGroupController;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.controller.BackupLocationController;
import eu.jaldato.pelnovo.core.controller.MountedBackupController;
import eu.jaldato.pelnovo.core.controller.NodeController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.AppUser;
import eu.jaldato.pelnovo.core.domain.AppUserGroup;
import eu.jaldato.pelnovo.core.domain.AppUserSettings;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.Language;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.util.MountSpecificationParser;
import eu.jaldato.pelnovo.core.views.AppUserGroupView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.detailed.AppUserDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.AppUserGroupDetailedView;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.cli.ParseException;
import org.apache.commons.lang3.StringUtils;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AppUserGroupService {

    public static void addRole(String guid, String roleGuid) {
        AppUserGroup appUserGroup = AppUserGroupController.addRole(guid, roleGuid);
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    /**
     * After the user is added, each member's name is overwritten with the name from that user's
     * own record so that the detail view shows it. This costs one AppUserController.get call per
     * group member.
     */
    public static void addUser(String groupGuid, String userGuid) {
        AppUserGroup appUserGroup = AppUserGroupController.addUser(groupGuid, userGuid);
        appUserGroup.getUsers().forEach(u -> u.setName(AppUserController.get(u.getGuid()).getName()));
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    /**
     * Only the name changes; updateGroup keeps every other field as it was fetched.
     */
    public static void modify(String guid, String name) {
        AppUserGroup appUserGroup = updateGroup(guid, name);
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    public static void removeRole(String guid, String roleGuid) {
        AppUserGroup appUserGroup = AppUserGroupController.removeRole(guid, roleGuid);
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    public static void removeUser(String guid, String userGuid) {
        AppUserGroup appUserGroup = AppUserGroupController.removeUser(guid, userGuid);
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    /**
     * With forCompletion the groups are returned without printing. Otherwise they are printed and
     * an empty list is returned, so callers get entities only in completion mode.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<AppUserGroup> list = AppUserGroupController.list();
        if (forCompletion) {
            return new ArrayList<>(list);
        }
        Common.printList(new LinkedList<>(list), new AppUserGroupView(), headers);
        return Collections.emptyList();
    }

    public static void create(String name) {
        AppUserGroup appUserGroup = createGroup(name);
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    /**
     * Fetch, change and send back the whole group, so that fields other than the name go back to
     * the server with their fetched values.
     */
    private static AppUserGroup updateGroup(String guid, String name) {
        AppUserGroup appUserGroup = AppUserGroupController.get(guid);
        appUserGroup.setName(name);
        return AppUserGroupController.updateGroup(guid, appUserGroup);
    }

    /**
     * Groups created here are always marked deletable; no guid is set, and the group returned by
     * createGroup is what gets printed.
     */
    private static AppUserGroup createGroup(String name) {
        AppUserGroup group = AppUserGroup.builder()
                .name(name)
                .deletable(true)
                .build();
        return AppUserGroupController.createGroup(group);
    }

    public static void delete(String guid) {
        AppUserGroupController.deleteGroup(guid);
        System.out.printf("Group %s deleted successfully.", guid);
    }

    public static void details(String guid) {
        AppUserGroup appUserGroup = AppUserGroupController.get(guid);
        Common.printDetails(appUserGroup, new AppUserGroupDetailedView());
    }

    /**
     * The guid is passed to AppUserController, so it names a user, not a group.
     */
    public static void changeActiveState(String guid, boolean active) {
        AppUserController.changeActiveState(guid, active);
        System.out.println("Active state changed successfully.\n");
    }

    /**
     * The page size is set on the settings object taken from the fetched user, and then the whole
     * user is sent to update.
     */
    public static void setPageSize(String guid, int pageSize) {
        AppUser user = AppUserController.get(guid);
        AppUserSettings settings = user.getAppUserSettings();
        settings.setPageSize(pageSize);
        AppUser updatedUser = AppUserController.update(user);
        Common.printDetails(updatedUser, new AppUserDetailedView());
    }

    public static void setTimeZone(String guid, String timeZone) {
        AppUser user = AppUserController.get(guid);
        user.setUiTimeZone(timeZone);
        AppUser updatedUser = AppUserController.update(user);
        Common.printDetails(updatedUser, new AppUserDetailedView());
    }

    public static void setTourActivation(String guid, boolean pageSize) {
        AppUser user = AppUserController.get(guid);
        user.setInfoTourEnabled(pageSize);
        AppUser updatedUser = AppUserController.update(user);
        Common.printDetails(updatedUser, new AppUserDetailedView());
    }

    /**
     * The user record stores the language as the enum's name string, not as the enum constant.
     */
    public static void setLanguage(String guid, Language language) {
        AppUser user = AppUserController.get(guid);
        user.setLanguage(language.getName());
        AppUser updatedUser = AppUserController.update(user);
        Common.printDetails(updatedUser, new AppUserDetailedView());
    }

    /**
     * Same order as setPageSize: change the fetched user's settings, then update the whole user.
     */
    public static void setTimeFormat(String guid, int timeFormat) {
        AppUser user = AppUserController.get(guid);
        AppUserSettings settings = user.getAppUserSettings();
        settings.setTimeFormat(timeFormat);
        AppUser updatedUser = AppUserController.update(user);
        Common.printDetails(updatedUser, new AppUserDetailedView());
    }

    /**
     * The node, the backup location and the backup's guid are always resolved. The mode, the mount
     * specification and the hour count are used only when no mount of that backup exists yet.
     */
    public static void mount(String backupLocationGuid, String nodeGuid, boolean active, String mount, int hours) throws ParseException {
        // The -a answer picks the mode: YES mounts in AUTO mode, NO in MANUAL mode; mount is the
        // mount specification.
        MountedBackupMode mode = active ? MountedBackupMode.AUTO : MountedBackupMode.MANUAL;
        // The int is turned into text and then parsed back, so this always yields the given hour
        // count, for example 6 gives 6.
        long hoursToAutoUnmount = parseOrGetDefaultValue(String.valueOf(hours));
        // the node is given by name or guid
        Node node = NodeController.list().stream().filter(n -> nodeGuid.equalsIgnoreCase(n.getName())).findFirst()
                .orElseGet(() -> NodeController.get(nodeGuid));
        // The backup guid used for the mount lookup is taken from this location's backup.
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        // The single queued or restore task is printed as a one-row task list.
        Common.printList(
                List.of(
                        getTask(backupLocation.getBackup().getGuid(), mode, mount, hoursToAutoUnmount, node, backupLocation)),
                new TaskView());

    }

    /**
     * Empty or null text gives the default of 24 hours; any other text goes to Long.parseLong,
     * which throws NumberFormatException if the text is not a number.
     */
    private static long parseOrGetDefaultValue(String value) {
        if (StringUtils.isEmpty(value)) {
            return 24;
        }
        else {
            return Long.parseLong(value);
        }
    }

    // reuses an existing mount of the backup if there is one, otherwise restores it for mounting
    private static Task getTask(String backupGuid, MountedBackupMode mode, String mountSpecification, long hoursToAutoUnmount, Node node, BackupLocation backupLocation) throws ParseException {
        Task result;
        // Mounted backups without a backup are skipped. If several mounts match the guid, the
        // first one listed is reused.
        Optional<MountedBackup> mountedBackupOptional = MountedBackupController.list()
                .stream()
                .filter(mb -> mb.getBackup() != null && mb.getBackup().getGuid().equals(backupGuid))
                .findFirst();
        if (mountedBackupOptional.isPresent()) {
            MountedBackup existingMountedBackup = mountedBackupOptional.get();
            // Reusing a mount only queues a new MOUNT task for it; the mode, node and
            // specification passed in are ignored here.
            Task mountTask = createMountTask(existingMountedBackup);
            result = TaskController.create(mountTask);
        } else {
            // The backup is fetched again by guid so that the parser gets the controller's full
            // Backup record.
            Backup backup = BackupController.get(backupLocation.getBackup().getGuid());
            long unmountTime = getUnmountTime(hoursToAutoUnmount);
            // The parser builds the mount from the mode, the specification and the node; the
            // unmount time is added afterwards.
            MountedBackup mountedBackup = MountSpecificationParser.generateMountedBackup(backup, mode, mountSpecification, node);
            mountedBackup.setUnmountTime(unmountTime);
            result = TaskController.createRestoreForMountTask(mountedBackup, backupLocation);
        }
        return result;
    }

    /**
     * Only the type and the mount's name-and-guid are set; the rest is left to
     * TaskController.create.
     */
    private static Task createMountTask(MountedBackup mb) {
        Task mountTask = new Task();
        mountTask.setType(TaskType.MOUNT);
        mountTask.setMountedBackup(mb.getNameAndGuid());
        return mountTask;
    }


    /**
     * Adds the hours to the current time and converts the result to epoch milliseconds. Example:
     * now at epoch second 1,000,000 plus 24 hours gives 1,086,400 seconds, which is 1,086,400,000
     * ms. Sub-second parts are dropped because toEpochSecond truncates.
     */
    private static long getUnmountTime(long hoursToAutoUnmount) {
        OffsetDateTime timestamp = OffsetDateTime.now();
        return TimeUnit.SECONDS.toMillis(timestamp.plusHours(hoursToAutoUnmount).toEpochSecond());
    }

    /**
     * The mounted backup is fetched first so that the task can carry its name-and-guid; the window
     * start of now lets the task be scheduled immediately.
     */
    public static void unmount(String guid) {
        MountedBackup mb = MountedBackupController.get(guid);
        Task task = new Task();
        task.setType(TaskType.UNMOUNT);
        task.setMountedBackup(mb.getNameAndGuid());
        OffsetDateTime now = OffsetDateTime.now();
        task.setWindowStart(now);
        Task result = TaskController.create(task);
        List<ICLIPrintableEntity> list = new LinkedList<>();
        list.add(result);
        Common.printList(list, new TaskView());
    }

    /**
     * Same fetch, change and update order as the other user setters; the updated user returned by
     * the controller is printed.
     */
    public static void setFirstName(String guid, String name) {
        AppUser user = AppUserController.get(guid);
        user.setFirstName(name);
        AppUser update = AppUserController.update(user);
        Common.printDetails(update, new AppUserDetailedView());
    }

    public static void setLastName(String guid, String name) {
        AppUser user = AppUserController.get(guid);
        user.setLastName(name);
        AppUser update = AppUserController.update(user);
        Common.printDetails(update, new AppUserDetailedView());
    }

    public static void setLogin(String guid, String login) {
        AppUser user = AppUserController.get(guid);
        user.setLogin(login);
        AppUser update = AppUserController.update(user);
        Common.printDetails(update, new AppUserDetailedView());
    }
}
