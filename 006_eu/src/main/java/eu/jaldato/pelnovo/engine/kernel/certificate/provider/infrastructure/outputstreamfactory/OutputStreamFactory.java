/*
 * Abstraction for opening an output stream described by a command object.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory;

import java.io.OutputStream;

public interface OutputStreamFactory {

    OutputStream create(CreateOutputStreamCommand command);
}
