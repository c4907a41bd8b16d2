/*
 * Printer setting with only a getter; showRequestInResponse starts true.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.options;

import lombok.Getter;

@Getter
public class PrinterOption {

    private boolean showRequestInResponse = true;
}
