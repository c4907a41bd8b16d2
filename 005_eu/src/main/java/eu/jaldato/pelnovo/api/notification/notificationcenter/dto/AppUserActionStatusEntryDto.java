package eu.jaldato.pelnovo.api.notification.notificationcenter.dto;

import java.sql.Timestamp;

/**
 * Who changed the notifications' state, and when.
 */
public record AppUserActionStatusEntryDto(String userName, String userGuid, Timestamp timestamp) {
}
