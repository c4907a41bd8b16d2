package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user of the management server. The password is only set when a user is created; the server
 * never returns it. The language is held as the API constant's name.
 */
@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppUser {

    private String guid;
    private String login;
    private String password;
    private String firstName;
    private String lastName;
    private Boolean active;
    private String uiTimeZone;
    private String language;
    private OffsetDateTime lastSuccessfulLogin;
    private OffsetDateTime lastFailedLogin;
    private String lastFailedLoginIp;
    private List<NameAndGuid> groups;
    private AppUserSettings appUserSettings;
    private boolean infoTourEnabled;

    /**
     * Users are looked up by name through their login, which is unique.
     */
    public String getName() {
        return login;
    }
}
