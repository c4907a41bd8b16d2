/*
 * Groups the response-mapping, request-mapping and printer settings, built with Lombok's builder
 * and read through getters.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class InterceptorOption {

    private ResponseMappingOptions responseMap;
    private RequestMappingOptions requestMap;
    private PrinterOption printer;

}
