/*
 * Mutable bean pairing a session identifier with its creation timestamp.
 */
package eu.jaldato.pelnovo.core.session;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequesterSession {
    private String sessionId;
    private Timestamp creationTime;
}
