/*
 * Session details for the requester: last successful and failed logins, the failing IP, roles with
 * their privileges and the UI time zone.
 */
package eu.jaldato.pelnovo.core.dto;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class SessionInfoResponse {

    private NameAndGuid requester;
    private OffsetDateTime lastSuccessfulLogin;
    private OffsetDateTime lastFailedLogin;
    private String lastFailedLoginIp;
    private List<RoleWithPrivileges> roles;

    private String uiTimeZone;

    @Override
    public String toString() {
        // Prints only the requester, which must be set or this call throws.
        return String.format("Requester: %s %s", requester.getName(), requester.getGuid());
    }
}
