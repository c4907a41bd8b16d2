package eu.jaldato.osserver.auth.node.infrastructure.web.beans;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * expiresAt is the token's lifetime in minutes.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthenticationNodeResponse {
    private String token;
    private int expiresAt;
}
