package eu.jaldato.pelnovo.api.notification.notificationcenter;

import eu.jaldato.pelnovo.api.entity.enums.Language;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Finds notification codes by message text. The texts are the UI's translations, which this
 * module does not hold, so a code matches by its own name.
 */
@ApplicationScoped
public class SystemNotificationMessageFactory {

    public List<SystemNotificationCode> findCodeByMessage(String filter, Language language) {
        String needle = filter.toLowerCase(Locale.ROOT).replace(' ', '_');
        return Arrays.stream(SystemNotificationCode.values())
                .filter(code -> code.name().toLowerCase(Locale.ROOT).contains(needle))
                .toList();
    }
}
