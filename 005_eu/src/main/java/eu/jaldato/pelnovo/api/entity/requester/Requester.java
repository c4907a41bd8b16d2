package eu.jaldato.pelnovo.api.entity.requester;

import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Who a session belongs to.
 */
@Getter
@AllArgsConstructor
public abstract class Requester {

    private final String guid;
    private final String name;

    public abstract RequestSourceType getSourceType();
}
