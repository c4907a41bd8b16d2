package eu.jaldato.pelnovo.api.notification.notificationcenter;

import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.AppUserActionStatusEntryDto;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationRequest;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Maps notification requests and status entries.
 */
@ApplicationScoped
public class SystemNotificationMapper {

    public SystemNotificationBuilder toBuilder(SystemNotificationRequest request) {
        return SystemNotificationBuilder.builder()
                .level(request.getLevel())
                .notificationCode(request.getNotificationCode())
                .notificationCodeVersion(request.getNotificationCodeVersion())
                .messageParameters(request.getMessageParameters())
                .build();
    }

    public AppUserActionStatusEntryDto toDto(AppUserActionStatusEntry entry) {
        return new AppUserActionStatusEntryDto(entry.getUserName(), entry.getUserGuid(), entry.getTimestamp());
    }
}
