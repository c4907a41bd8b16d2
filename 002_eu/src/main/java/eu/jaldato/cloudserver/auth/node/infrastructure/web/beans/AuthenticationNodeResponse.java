/*
 * Login response body holding a token and an int expiry; Lombok supplies accessors and both
 * constructors.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure.web.beans;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthenticationNodeResponse {
    private String token;
    private int expiresAt;
}
