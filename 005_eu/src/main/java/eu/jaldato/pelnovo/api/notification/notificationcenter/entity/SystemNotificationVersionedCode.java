package eu.jaldato.pelnovo.api.notification.notificationcenter.entity;

import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;

import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What a notification reports, with the version of its message text.
 */
@Getter
@Setter
@Embeddable
@NoArgsConstructor
@AllArgsConstructor
public class SystemNotificationVersionedCode {

    @Enumerated(EnumType.STRING)
    SystemNotificationCode notificationCode;

    int notificationCodeVersion;
}
