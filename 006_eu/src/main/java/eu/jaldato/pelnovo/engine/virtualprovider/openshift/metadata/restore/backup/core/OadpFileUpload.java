/*
 * Immutable pair of a source file path and the target path it maps to, created only through the
 * static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core;

class OadpFileUpload {

  private final String sourceFile;
  private final String targetFile;

  public static OadpFileUpload of(String sourceFile, String targetFile) {
    return new OadpFileUpload(sourceFile, targetFile);
  }

  public String getSourceFile() {
    return sourceFile;
  }

  public String getTargetFile() {
    return targetFile;
  }

  private OadpFileUpload(String sourceFile, String targetFile) {
    this.sourceFile = sourceFile;
    this.targetFile = targetFile;
  }
}
