/*
 * Abstract holder of a File fixed at construction, with getFile left to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public abstract File getFile();

    public FileSource(File file) {
        this.file = file;
    }
}
