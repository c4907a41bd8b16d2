package eu.jaldato.pelnovo.api.entity.session;

import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * A login session; its guid is the token id of the session's JWT.
 */
@Getter
@Setter
@Entity
public class RequesterSession {

    @Id
    @Column(length = 36)
    String guid;

    @Column(length = 36)
    String requesterGuid;

    String requesterName;

    @Enumerated(EnumType.STRING)
    RequestSourceType requestSource;

    Timestamp creationTime;

    Timestamp expirationTime;
}
