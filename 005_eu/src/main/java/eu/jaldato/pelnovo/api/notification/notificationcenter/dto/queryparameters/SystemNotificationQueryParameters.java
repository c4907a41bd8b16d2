package eu.jaldato.pelnovo.api.notification.notificationcenter.dto.queryparameters;

import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;

import java.util.List;

import lombok.Data;

/**
 * Filter of a notification list.
 */
@Data
public class SystemNotificationQueryParameters {
    private String filter;
    private List<SystemNotificationCode> notificationCodes;
    private boolean unresolvedOnly;
}
