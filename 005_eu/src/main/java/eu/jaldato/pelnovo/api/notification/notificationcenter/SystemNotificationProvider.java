package eu.jaldato.pelnovo.api.notification.notificationcenter;

import jakarta.persistence.Embeddable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The system a notification is about (a tape manager, a protected entity's platform, ...).
 */
@Getter
@Setter
@Embeddable
@NoArgsConstructor
@AllArgsConstructor
public class SystemNotificationProvider {

    String providerGuid;

    String providerName;
}
