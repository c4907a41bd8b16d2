/*
 * Writes given XML text to a file named convert.xml inside a requested directory and returns that
 * file's path. create runs its steps in order: ensure the directory, ensure the file, write the
 * content, then confirm the file exists. Each failing step throws ConversionTaskException with its
 * own message and without the underlying cause. For directory /work/job1 the result is
 * "/work/job1/convert.xml".
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation;

import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.ConversionTaskException;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.XmlMetadataProvider;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.XmlCreateRecord;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class DefaultXmlMetadataProvider implements XmlMetadataProvider {

    private static final String XML_FILE_NAME = "convert.xml";

    private static final String CREATING_XML_DIRECTORY_FAILED = "Creating directory for XML conversion failed";
    private static final String CREATING_XML_FILE_FAILED      = "Creating XML file for conversion failed";
    private static final String WRITING_XML_FILE_FAILED       = "Writing XML file for conversion failed";

    @Override
    public String create(XmlCreateRecord createRecord) {
        createDirectory(createRecord.directory());
        // The file name is fixed, so repeated calls for one directory reuse the same file.
        Path xmlFilePath = createRecord.directory().resolve(XML_FILE_NAME);
        createFile(xmlFilePath);
        writeContent(xmlFilePath, createRecord.xmlContent());
        // Last check before the path is returned to callers.
        if (!Files.exists(xmlFilePath)) {
            throw new ConversionTaskException(CREATING_XML_FILE_FAILED);
        }
        return xmlFilePath.toString();
    }

    private void createDirectory(Path directory) {
        if (!Files.exists(directory)) {
            try {
                Files.createDirectories(directory);
            } catch (IOException exception) {
                throw new ConversionTaskException(CREATING_XML_DIRECTORY_FAILED);
            }
        }
    }

    private void createFile(Path xmlFile) {
        if (!Files.exists(xmlFile)) {
            try {
                Files.createFile(xmlFile);
            } catch (IOException exception) {
                throw new ConversionTaskException(CREATING_XML_FILE_FAILED);
            }
        }
    }

    private void writeContent(Path xmlFilePath, String xmlContent) {
        // newBufferedWriter with no options truncates an existing file, so earlier content is
        // replaced rather than appended, and the text is written as UTF-8.
        try (BufferedWriter writer = Files.newBufferedWriter(xmlFilePath)) {
            writer.write(xmlContent);
        } catch (IOException exception) {
            throw new ConversionTaskException(WRITING_XML_FILE_FAILED);
        }
    }

    /**
     * Stateless; a new instance is returned on every call.
     */
    public static DefaultXmlMetadataProvider of() {
        return new DefaultXmlMetadataProvider();
    }

    private DefaultXmlMetadataProvider() { }

}
