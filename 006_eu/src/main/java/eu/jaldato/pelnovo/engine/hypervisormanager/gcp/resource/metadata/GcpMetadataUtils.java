/*
 * Reads and writes Compute Engine protobuf messages (disks, attached disks and instances) through
 * FileUtil. Any IOException is turned into an unchecked GcpException with a read or export error
 * code, so callers need no checked-exception handling.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.metadata;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Instance;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;

public class GcpMetadataUtils {

    /**
     * Each typed reader passes a fresh empty builder of its own message type to readMessage, then
     * casts the result back to that type.
     */
    public static Disk readDisk(String inputFile) {
        return (Disk) readMessage(Disk.newBuilder(), inputFile);
    }

    public static AttachedDisk readAttachedDisk(String inputFile) {
        return (AttachedDisk) readMessage(AttachedDisk.newBuilder(), inputFile);
    }

    public static Instance readInstance(String inputFile) {
        return (Instance) readMessage(Instance.newBuilder(), inputFile);
    }

    /**
     * The cast in each public reader relies on the message returned here being of the builder's
     * type.
     */
    private static Message readMessage(Message.Builder builder, String inputFile) {
        try {
            return FileUtil.readProtobufFromFile(builder, inputFile);
        } catch (IOException e) {
            throw new GcpException(GcpErrorCode.METADATA_READ_ERROR, e);
        }
    }

    /**
     * MessageOrBuilder accepts either a built message or a builder. A write failure maps to
     * METADATA_EXPORT_ERROR, kept apart from the read error code.
     */
    public static void saveMetadataToFile(MessageOrBuilder message, String outputFile) {
        try {
            FileUtil.writeProtobufToFile(message, outputFile);
        } catch (IOException e) {
            throw new GcpException(GcpErrorCode.METADATA_EXPORT_ERROR, e);
        }
    }

    private GcpMetadataUtils() {
    }
}
