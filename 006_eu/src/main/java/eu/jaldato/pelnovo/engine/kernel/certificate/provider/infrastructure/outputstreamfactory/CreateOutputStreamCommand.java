package eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory;

import lombok.Value;

/**
 * Where an output stream is to be opened: a file path.
 */
@Value
public class CreateOutputStreamCommand {
    String path;
}
