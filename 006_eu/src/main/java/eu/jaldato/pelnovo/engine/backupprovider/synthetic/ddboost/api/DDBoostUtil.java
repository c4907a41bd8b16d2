/*
 * Waits for a file to show up in the local directory listing, polling every two seconds for up to
 * one minute. waitForFileToAppearInListings splits the path and loops, while
 * isFilePresentInListing takes one listing and checks for an exact name match. Success returns
 * quietly; a timeout or an interruption ends in an unchecked exception.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import eu.jaldato.pelnovo.engine.exception.WaitInterruptedException;
import eu.jaldato.pelnovo.engine.exception.WaitTimeoutException;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DDBoostUtil {
    private static final Logger log = LogManager.getLogger(DDBoostUtil.class);

    private static final long LISTING_FILE_CHECK_INTERVAL = TimeUnit.SECONDS.toMillis(2);
    private static final long LISTING_FILE_CHECK_TIMEOUT = TimeUnit.MINUTES.toMillis(1);


    public static void waitForFileToAppearInListings(String destinationPath) {
        long startTime = System.currentTimeMillis();
        boolean isFilePresent = false;
        // Splits at the last slash and keeps the slash on the directory: "/mnt/dd/a/b.bak" gives
        // directory "/mnt/dd/a/" and name "b.bak". A path with no slash gives an empty directory
        // string and the whole path as the name.
        File destinationDir = new File(destinationPath.substring(0, destinationPath.lastIndexOf('/')+1));
        String targetFilename = destinationPath.substring(destinationPath.lastIndexOf('/')+1);
        do {
            isFilePresent = isFilePresentInListing(destinationPath, targetFilename, destinationDir);
            log.debug("list {} target file: {}", isFilePresent ? "contains" : "doesn't contain", targetFilename);
            if(isFilePresent) {
                return;
            }

            try {
                Thread.sleep(LISTING_FILE_CHECK_INTERVAL);
            } catch (InterruptedException e) {
                log.error(e);
                throw new WaitInterruptedException("Something interrupted waiting for file to appear in listing", e);
            }

        } while ((System.currentTimeMillis() - startTime) < LISTING_FILE_CHECK_TIMEOUT);
        throw new WaitTimeoutException("Timeout reached while waiting for file to appear in listing. " +
                "Possible problem: data domain may be mounted without option allow-others=true. " +
                destinationPath);
    }

    private static boolean isFilePresentInListing(String destinationPath, String targetFilename, File destinationDir) {
        String[] filesInDestinationDir = destinationDir.list();
        // File.list returns null when the directory is missing or cannot be read; that counts as
        // not present, so polling continues.
        if (filesInDestinationDir == null) {
            log.debug("Missing destination dir {} in listing", destinationDir);
            return false;
        }
        List<String> listFiles = Arrays.stream(filesInDestinationDir).collect(Collectors.toList());
        log.debug("listing destination path:{}. {}", destinationPath, listFiles);
        return listFiles.contains(targetFilename);
    }
}
