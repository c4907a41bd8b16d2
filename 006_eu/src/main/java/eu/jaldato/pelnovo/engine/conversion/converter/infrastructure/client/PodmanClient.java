/*
 * Contract for the three Podman operations of a conversion: loading the container image, running
 * the v2v conversion and editing GRUB in disk images.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtConversionRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtEditRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtImageLoadRecord;

import java.io.IOException;

public interface PodmanClient {

    /**
     * Each operation returns the command's ExecResult and passes execution failures on as
     * IOException.
     */
    ExecResult loadContainerImage(VirtImageLoadRecord imageLoadRecord) throws IOException;

    ExecResult runV2vConversion(VirtConversionRecord conversionRecord) throws IOException;

    ExecResult editGrub(VirtEditRecord editRecord) throws IOException;

}
