/*
 * Creates an InterceptorOption whose three sections are all freshly constructed defaults, so none
 * of its getters return null.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options;

public class InterceptorOptionFactory {

    public static InterceptorOption createDefault() {
        return InterceptorOption.builder()
                .responseMap(new ResponseMappingOptions())
                .requestMap(new RequestMappingOptions())
                .printer(new PrinterOption())
                .build();
    }

    /**
     * Private so the class is only used through its static method.
     */
    private InterceptorOptionFactory() {
    }
}
