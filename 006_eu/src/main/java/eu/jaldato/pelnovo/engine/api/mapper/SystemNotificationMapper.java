/*
 * Declares how a backup system notification builder is turned into an API notification request.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class SystemNotificationMapper {

    /**
     * When the source has no message parameters, the request receives an empty map from Map.of()
     * instead of null.
     */
    @Mapping(target = "messageParameters", source = "messageParameters", defaultExpression = "java(Map.of())")
    public abstract SystemNotificationRequest toRequest(BackupSystemNotificationBuilder backupSystemNotification);
}
