package eu.jaldato.cloudserver.helper.graph.contact;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.cloudserver.helper.graph.GraphFiles;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Turns an exported contact list (JSON with displayName and members) into a group vCard (.vcf).
 */
public final class ContactListConverter {

    private ContactListConverter() {
    }

    public static String convertAndOverwriteFile(String filePath, Path metadataPath, List<String> protectedObjects) throws IOException {
        JsonNode list = GraphFiles.read(filePath, metadataPath);
        StringBuilder vcf = new StringBuilder("BEGIN:VCARD\r\nVERSION:4.0\r\nKIND:group\r\n");
        vcf.append("FN:").append(GraphFiles.escape(GraphFiles.text(list, "displayName"))).append("\r\n");
        JsonNode members = list.get("members");
        if (members != null) {
            for (JsonNode member : members) {
                String address = GraphFiles.text(member, "emailAddress", "address");
                if (address == null) {
                    address = GraphFiles.text(member, "address");
                }
                if (address != null) {
                    vcf.append("MEMBER:mailto:").append(address).append("\r\n");
                }
            }
        }
        vcf.append("END:VCARD\r\n");
        return GraphFiles.writeConverted(filePath, ".vcf", vcf.toString(), protectedObjects);
    }
}
