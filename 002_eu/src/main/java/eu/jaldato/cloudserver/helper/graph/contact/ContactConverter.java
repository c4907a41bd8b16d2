package eu.jaldato.cloudserver.helper.graph.contact;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.cloudserver.helper.graph.GraphFiles;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Turns an exported contact (Graph JSON) into a vCard (.vcf) file.
 */
public final class ContactConverter {

    private ContactConverter() {
    }

    public static String convertAndOverwriteFile(String filePath, Path metadataPath, List<String> protectedObjects) throws IOException {
        JsonNode contact = GraphFiles.read(filePath, metadataPath);
        StringBuilder vcf = new StringBuilder("BEGIN:VCARD\r\nVERSION:3.0\r\n");
        vcf.append("N:").append(GraphFiles.escape(GraphFiles.text(contact, "surname"))).append(';')
                .append(GraphFiles.escape(GraphFiles.text(contact, "givenName"))).append(";;;\r\n");
        vcf.append("FN:").append(GraphFiles.escape(GraphFiles.text(contact, "displayName"))).append("\r\n");
        String company = GraphFiles.text(contact, "companyName");
        if (company != null) {
            vcf.append("ORG:").append(GraphFiles.escape(company)).append("\r\n");
        }
        String title = GraphFiles.text(contact, "jobTitle");
        if (title != null) {
            vcf.append("TITLE:").append(GraphFiles.escape(title)).append("\r\n");
        }
        JsonNode emails = contact.get("emailAddresses");
        if (emails != null) {
            for (JsonNode email : emails) {
                String address = GraphFiles.text(email, "address");
                if (address != null) {
                    vcf.append("EMAIL;TYPE=INTERNET:").append(address).append("\r\n");
                }
            }
        }
        String mobile = GraphFiles.text(contact, "mobilePhone");
        if (mobile != null) {
            vcf.append("TEL;TYPE=CELL:").append(mobile).append("\r\n");
        }
        appendPhones(vcf, contact.get("businessPhones"), "WORK");
        appendPhones(vcf, contact.get("homePhones"), "HOME");
        vcf.append("END:VCARD\r\n");
        return GraphFiles.writeConverted(filePath, ".vcf", vcf.toString(), protectedObjects);
    }

    private static void appendPhones(StringBuilder vcf, JsonNode phones, String type) {
        if (phones != null) {
            for (JsonNode phone : phones) {
                vcf.append("TEL;TYPE=").append(type).append(':').append(phone.asText()).append("\r\n");
            }
        }
    }
}
