package eu.jaldato.pelnovo.api.notification.notificationcenter.entity;

import jakarta.persistence.Embeddable;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * Which user acknowledged or resolved a notification, and when.
 */
@Getter
@Setter
@Embeddable
public class AppUserActionStatusEntry {

    String userName;

    String userGuid;

    Timestamp timestamp;
}
