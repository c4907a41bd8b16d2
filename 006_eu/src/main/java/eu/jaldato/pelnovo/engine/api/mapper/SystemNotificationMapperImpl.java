/*
 * Copies a backup system notification builder's parameters, related guids, level and notification
 * code into a fresh API request. Null input yields null.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class SystemNotificationMapperImpl extends SystemNotificationMapper {

    @Override
    public SystemNotificationRequest toRequest(BackupSystemNotificationBuilder backupSystemNotification) {
        if ( backupSystemNotification == null ) {
            return null;
        }

        SystemNotificationRequest systemNotificationRequest = new SystemNotificationRequest();

        // Non-null parameters are copied into a LinkedHashMap, which keeps the source's iteration
        // order and does not share the source map. A null map becomes the immutable Map.of(), so
        // the request never holds null parameters. As a result, code that later adds to the
        // request's map would get UnsupportedOperationException only in the empty case.
        Map<String, String> map = backupSystemNotification.getMessageParameters();
        if ( map != null ) {
            systemNotificationRequest.setMessageParameters( new LinkedHashMap<String, String>( map ) );
        } else {
            systemNotificationRequest.setMessageParameters( Map.<String, String>of() );
        }
        // The guids, level, notification code and code version are passed through unchecked, so a
        // null source value becomes a null request field.
        systemNotificationRequest.setBackupGuid( backupSystemNotification.getBackupGuid() );
        systemNotificationRequest.setBackupDestinationGuid( backupSystemNotification.getBackupDestinationGuid() );
        systemNotificationRequest.setNodeGuid( backupSystemNotification.getNodeGuid() );
        systemNotificationRequest.setSnapshotGuid( backupSystemNotification.getSnapshotGuid() );
        systemNotificationRequest.setRestoreJobGuid( backupSystemNotification.getRestoreJobGuid() );
        systemNotificationRequest.setTapeManagerGuid( backupSystemNotification.getTapeManagerGuid() );
        systemNotificationRequest.setLevel( backupSystemNotification.getLevel() );
        systemNotificationRequest.setNotificationCode( backupSystemNotification.getNotificationCode() );
        systemNotificationRequest.setNotificationCodeVersion( backupSystemNotification.getNotificationCodeVersion() );

        return systemNotificationRequest;
    }
}
