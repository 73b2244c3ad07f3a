/*
 * Abstract FileSource that only forwards its file to the superclass constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedSource extends FileSource {
    public FileBackedSource(File file) {
        super(file);
    }
}
