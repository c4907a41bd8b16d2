/*
 * Reports per-destination backup sizes from a finished task to the protected entity service. It
 * loads the entity's backup policy from the registry and maps each active destination of one of
 * the policy's rules to its role type. It keeps only the size entries whose destination is in that
 * map and sends them, each with its role, in a single update call. Nothing is sent when the task
 * state has no size list.
 */
package eu.jaldato.pelnovo.engine.os.exportfull.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.ProtectedEntityService;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.ProtectedEntityServiceClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class OsBackupSizeUpdater {

    private final ProtectedEntityService protectedEntityServiceClient;

    /**
     * Production wiring uses the real service client, while createTest accepts any
     * ProtectedEntityService.
     */
    public static OsBackupSizeUpdater createProd() {
        return new OsBackupSizeUpdater(ProtectedEntityServiceClient.of());
    }

    public static OsBackupSizeUpdater createTest(ProtectedEntityService protectedEntityServiceClient) {
        return new OsBackupSizeUpdater(protectedEntityServiceClient);
    }

    public void updateBackupSizeForProtectedEntity(OSProtectedEntity protectedEntity, TaskDTO osTask) {
        if (!Objects.isNull(osTask.getState().getTotalBackupSize())) {
            OSBackupPolicy obp = Registry.repo().os().backupPolicy().get(protectedEntity.getOsBackupPolicy().getGuid());
            // findAny picks one rule, so with several rules only that rule's destinations count. A
            // policy with no rules makes orElseThrow throw NoSuchElementException, and toMap
            // throws IllegalStateException if two active destinations share a GUID.
            Map<String, BackupLocation.RoleTypeEnum> bdMap = obp.getRules().stream()
                    .findAny()
                    .orElseThrow()
                    .getRuleBackupDestinations().stream()
                    .filter(RuleBackupDestination::isActive)
                    .collect(Collectors.toMap(rbd -> rbd.getBackupDestination().getGuid(),
                            RuleBackupDestination::getRoleType));
            List<ProtectedEntityBackupSizeRequest> body = osTask.getState().getTotalBackupSize()
                    .stream()
                    .filter(bs -> bdMap.get(bs.getBackupDestinationGuid()) != null)
                    .map(bs -> {
                        ProtectedEntityBackupSizeRequest backupSizeRequest = new ProtectedEntityBackupSizeRequest();
                        backupSizeRequest.setBackupDestinationGuid(bs.getBackupDestinationGuid());
                        backupSizeRequest.setStoredBytes(bs.getStoredBytes());
                        backupSizeRequest.setFrontendBytes(bs.getFrontendBytes());
                        backupSizeRequest.setRoleType(ProtectedEntityBackupSizeRequest.RoleTypeEnum
                                .fromValue(bdMap.get(bs.getBackupDestinationGuid()).name()));
                        return backupSizeRequest;
                    })
                    .collect(Collectors.toList());
            protectedEntityServiceClient.updateBackupSize(
                    protectedEntity.getGuid(),
                    body
            );
        }
    }

}
