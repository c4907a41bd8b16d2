package eu.jaldato.pelnovo.api.notification.notificationcenter.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationProvider;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.Convert;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * A message of the notification center, about a backup, node, destination, snapshot, restore or
 * provider.
 */
@Getter
@Setter
@Entity
public class SystemNotification extends AbstractEntity {

    @Enumerated(EnumType.STRING)
    Level level;

    @Embedded
    SystemNotificationVersionedCode versionedCode;

    @Convert(converter = SystemNotificationMessageParametersConverter.class)
    @Column(length = 4000)
    SystemNotificationMessageParameters messageParameters;

    Timestamp creationTime = new Timestamp(System.currentTimeMillis());

    @ManyToOne(fetch = FetchType.LAZY)
    Node node;

    String nodeName;

    String nodeGuid;

    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;

    @ManyToOne(fetch = FetchType.LAZY)
    BackupDestination backupDestination;

    @ManyToOne(fetch = FetchType.LAZY)
    RestoreJob restoreJob;

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntitySnapshot snapshot;

    @Embedded
    SystemNotificationProvider provider;

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "userName", column = @Column(name = "acknowledgedUserName")),
            @AttributeOverride(name = "userGuid", column = @Column(name = "acknowledgedUserGuid")),
            @AttributeOverride(name = "timestamp", column = @Column(name = "acknowledgedTime"))})
    AppUserActionStatusEntry acknowledged;

    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "userName", column = @Column(name = "resolvedUserName")),
            @AttributeOverride(name = "userGuid", column = @Column(name = "resolvedUserGuid")),
            @AttributeOverride(name = "timestamp", column = @Column(name = "resolvedTime"))})
    AppUserActionStatusEntry resolved;
}
