/*
 * Holds the constant tag key "BackupFile" for S3 code to share.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.shared;

public class S3BackupFileTag {

    public static final String KEY = "BackupFile";

}
