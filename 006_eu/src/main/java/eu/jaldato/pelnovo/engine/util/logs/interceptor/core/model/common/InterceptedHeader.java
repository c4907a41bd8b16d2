package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One header of a logged HTTP request or response.
 */
@Getter
@AllArgsConstructor
public class InterceptedHeader {
    private final String name;
    private final String value;
}
