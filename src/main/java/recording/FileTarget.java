/*
 * A recording's output to a file: its options name the file.
 */
package recording;

import java.io.File;

public final class FileTarget {
    public final Options options;

    public FileTarget(File file) {
        this.options = new Options(file);
    }

    public static final class Options {
        public final File file;

        Options(File file) {
            this.file = file;
        }
    }
}
