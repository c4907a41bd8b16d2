/*
 * Reads SSH key files from the local file system. It offers an existence check, a MIME lookup
 * through a JDK URL connection on a file URI, and a line-by-line text read. I/O failures in the
 * lookup and the read are logged with their cause and rethrown as FileSystemReadFileException
 * carrying only the message.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.implementation;

import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.ReadClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.exception.FileSystemReadFileException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class FileSystemReadClient implements ReadClient {

    @Override
    public boolean isFileExists(String path) {
        // Files.exists follows symbolic links and returns false when existence cannot be
        // determined, for example for lack of permission.
        return Files.exists(Paths.get(path));
    }

    @Override
    public String getMimeType(String path) {
        String type;
        try {
            var file = new File(path);
            // toURI makes the path absolute, so a relative path resolves against the working
            // directory.
            var url = file.toURI().toURL();

            var connection = url.openConnection();
            // getContentType returns null when the type is not known, and getMimeType passes that
            // null on unchanged.
            type = connection.getContentType();
            try {
                connection.getInputStream().close();
            } catch (IOException ignored) {
                // no stream was opened for the file
            }

        } catch (IOException e) {
            log.error("Couldn't get mime type from ssh key file", e);
            throw FileSystemReadFileException.of(e.getMessage());
        }
        return type;
    }

    @Override
    public String readSshKey(String path) throws FileSystemReadFileException {
        var stringBuilder = new StringBuilder();

        // InputStreamReader without a charset decodes with the platform default charset;
        // try-with-resources closes the whole reader chain even when readLine throws.
        try (var bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(path)))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so each line is followed by '\n':
                // "AAA\nBBB" reads as "AAA\nBBB\n".
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            log.error("Couldn't read content from ssh key file", e);
            throw FileSystemReadFileException.of(e.getMessage());
        }

        return stringBuilder.toString();
    }

    public static FileSystemReadClient of() {
        return new FileSystemReadClient();
    }
}
