/*
 * Edits node configurations from the command line. Most public methods follow one pattern: fetch
 * the NodeConfig by GUID, then change a field, a settings object or the backup destination set.
 * The whole config is then sent to NodeConfigController.update, and what it returns is printed.
 * Numeric settings use a negative value to mean keep the stored value. create starts from the
 * controller's default settings, and delete prints the remaining configurations.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.AttributeReflectionSetter;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.controller.Controller;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;
import eu.jaldato.pelnovo.core.enums.ISettableAttribute;
import eu.jaldato.pelnovo.core.enums.NodeConfigAttribute;
import eu.jaldato.pelnovo.core.mapper.BackupDestinationMapper;
import eu.jaldato.pelnovo.core.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NetcatSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.views.NodeConfigDetailedView;
import eu.jaldato.pelnovo.core.views.NodeConfigView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.mapstruct.factory.Mappers;

public class NodeConfigurationService {

    /**
     * MapStruct mapper obtained once and shared by all calls, used to turn a BackupDestination
     * into its list record.
     */
    private static final BackupDestinationMapper MAP = Mappers.getMapper(BackupDestinationMapper.class);

    public static void addBD(String bdGuid, String nodeConfigGuid) {
        BackupDestination backupDestination = BackupDestinationController.get(bdGuid);
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        Set<BackupDestinationListRecord> bdFromNodeConfig = nodeConfig.getBackupDestinations();
        // The record is added to the set held by the fetched config. Because it is a Set, an equal
        // record already present leaves the set unchanged before the update.
        bdFromNodeConfig.add(MAP.toRecord(backupDestination));
        updateAndPrint(nodeConfig);
    }

    public static void setStorageValue(String nodeConfigGuid, String pathType, String path, int spaceThreshold) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        GeneralSettings generalSettings = nodeConfig.getGeneralSettings();
        // Matching is exact and case-sensitive. Any other pathType changes no path, but the
        // threshold step and the update still run.
        switch (pathType) {
            case "EXPORT_PATH":
                generalSettings.setGeneralExportPath(path);
                break;
            case "RESTORE_PATH_FOR_IMPORT":
                generalSettings.setGeneralImportPath(path);
                break;
            case "RESTORE_PATH_FOR_MOUNT":
                generalSettings.setGeneralMountPath(path);
                break;
            default:
                break;
        }
        // Any value other than 10 is written, so 10 leaves the stored threshold as it is, while 0
        // or 25 replaces it.
        if (spaceThreshold != 10) {
            generalSettings.setMinFreeSpaceForExport(spaceThreshold);
        }
        updateAndPrint(nodeConfig);
    }

    public static void setAsDefault(String nodeConfigGuid, boolean isDefault) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        nodeConfig.setDefault(isDefault);
        updateAndPrint(nodeConfig);
    }

    public static void setBackupProgress(String nodeConfigGuid, long maximumAllowed, BooleanEnum keep, long minFreeSpace, long minPercentage, int dynamicallyAttached) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        GeneralSettings generalSettings = nodeConfig.getGeneralSettings();
        // Each numeric field is written only when isPositive passes; for example, a maximumAllowed
        // of -1 is skipped but 0 is stored.
        if (isPositive(maximumAllowed)) {
            generalSettings.setGeneralBackupTimeDiff(maximumAllowed);
        }

        if (isPositive(minFreeSpace)) {
            generalSettings.setGeneralMinFreeSpaceForSnapshotBytes(minFreeSpace);
        }
        if (isPositive(minPercentage)) {
            generalSettings.setGeneralMinFreeSpaceForSnapshotPercentage(minPercentage);
        }

        if (isPositive(dynamicallyAttached)) {
            generalSettings.setGeneralDynamicallyAttachedDisksSlotOffset(dynamicallyAttached);
        }
        // The keep flag has no skip value and is written on every call.
        generalSettings.setGeneralKeepLastBackupLocally(BooleanEnum.getValue(keep));
        updateAndPrint(nodeConfig);
    }

    /**
     * Ports and attempts follow the same rule, -1 meaning unchanged; compression is always applied.
     */
    public static void setNetcatConfiguration(String nodeConfigGuid, int minPortRange, int maxPortRange, int attempts, BooleanEnum compression) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        NetcatSettings netcatSettings = nodeConfig.getNetcatSettings();
        if (isPositive(minPortRange)) {
            netcatSettings.setNetcatMinPort(minPortRange);
        }
        if (isPositive(maxPortRange)) {
            netcatSettings.setNetcatMaxPort(maxPortRange);
        }
        if (isPositive(attempts)) {
            netcatSettings.setNetcatMaxAttempts(attempts);
        }
        netcatSettings.setNetcatBzip2(BooleanEnum.getValue(compression));
        updateAndPrint(nodeConfig);
    }

    /**
     * True for zero and above, so only negative inputs mean unchanged. int arguments widen to long
     * here.
     */
    private static boolean isPositive(long value) {
        return value > -1;
    }

    private static void updateAndPrint(NodeConfig nodeConfig) {
        // Details are printed from the object that update returns, not the local copy, so the
        // output shows the stored state.
        NodeConfig updated = NodeConfigController.update(nodeConfig);
        Common.printDetails(updated, new NodeConfigDetailedView());
    }

    private static void modifyBackupDestinations(String bdGuid, String nodeConfigGuid, boolean isAddition) {
        // Unlike addBD, the record is built with its constructor. Removal only takes effect when
        // this new record equals the stored one under the record's equals.
        BackupDestinationListRecord bdRecord = new BackupDestinationListRecord(BackupDestinationController.get(bdGuid));
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);

        if (isAddition) {
            nodeConfig.getBackupDestinations().add(bdRecord);
        } else {
            nodeConfig.getBackupDestinations().remove(bdRecord);
        }
        // Nothing is printed here; callers report the result themselves.
        NodeConfigController.update(nodeConfig);
    }

    public static void create(String nodeConfName) {
        // Only the name differs from the defaults before creation. The created config is then
        // fetched again by its GUID for printing.
        NodeConfig config = NodeConfigController.getDefaultNodeConfigSettings();
        config.setName(nodeConfName);
        NodeConfig result = NodeConfigController.create(config);
        showDetails(result.getGuid());
    }

    public static void showDetails(String guid) {
        NodeConfig nc = NodeConfigController.get(guid);
        Common.printDetails(nc, new NodeConfigDetailedView());
    }

    public static void delete(String nodeConfigGuid) {
        NodeConfigController.delete(nodeConfigGuid);
        listNodeConfigurations(true, false);
    }

    public static List<ICLIPrintableEntity> listNodeConfigurations(boolean headers, boolean forCompletion) {
        // Initializes the controller before listing, which the other methods in this class do not
        // do.
        Controller.init(true);

        List<ICLIPrintableEntity> list = new LinkedList<>(NodeConfigController.list());
        if (forCompletion) {
            return list;
        }

        Common.printList(list, new NodeConfigView(), headers);
        return Collections.emptyList();
    }

    public static void deleteBackupDestination(String bdGuid, String nodeConfigGuid) {
        removeBackupDestinations(nodeConfigGuid, bdGuid);
        // The config is fetched again after the update so its name can be printed in the
        // confirmation.
        System.out.println("Backup destination '" + bdGuid + "' excluded from '" + NodeConfigController.get(nodeConfigGuid).getName() + "'");
    }

    private static void removeBackupDestinations(String nodeConfigGuid, String bdGuid) {
        modifyBackupDestinations(bdGuid, nodeConfigGuid, false);
    }

    public static void setAttribute(String nodeConfigGuid, int number, String value) {
        NodeConfig nodeConfig = NodeConfigController.get(nodeConfigGuid);
        // The number selects a NodeConfigAttribute through getEnumByNumber. The reflection setter
        // then applies the raw string value to that attribute on the config.
        NodeConfigAttribute methodEnum = (NodeConfigAttribute) ISettableAttribute.getEnumByNumber(number, NodeConfigAttribute.values());
        AttributeReflectionSetter.setAttribute(nodeConfig, methodEnum, value);
        NodeConfig result = NodeConfigController.update(nodeConfig);
        showDetails(result.getGuid());
    }
}
