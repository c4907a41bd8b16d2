package eu.jaldato.pelnovo.api.notification.notificationcenter.dto;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What a notification is made from: its code, level, parameters and the entities it concerns.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SystemNotificationBuilder {
    private Level level;
    private SystemNotificationCode notificationCode;
    private int notificationCodeVersion;
    private Map<String, String> messageParameters;
    private Node node;
    private Backup backup;
    private ProtectedEntity protectedEntity;
    private BackupDestination backupDestination;
    private ProtectedEntitySnapshot snapshot;
    private RestoreJob restoreJob;
    private AbstractEntity provider;

    /**
     * The notification's provider is the protected entity it concerns.
     */
    public void setProviderFromProtectedEntity() {
        this.provider = protectedEntity;
    }
}
