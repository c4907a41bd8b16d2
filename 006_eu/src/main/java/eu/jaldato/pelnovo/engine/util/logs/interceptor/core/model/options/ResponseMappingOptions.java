/*
 * Response-mapping switches; InterceptedResponseMapper reads mapRequest to decide whether to
 * attach the originating request.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor
public class ResponseMappingOptions {

    private boolean mapRequest = true;
    private boolean ignoreContentBodyForFiles = true;

}
