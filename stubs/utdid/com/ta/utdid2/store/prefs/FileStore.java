// Stand-in for the UTDID SDK's FileStore (outside code, not served by a registry): a directory
// holding one FilePreferences file per name.
package com.ta.utdid2.store.prefs;

import java.io.File;

public class FileStore {
    private final File dir;

    public FileStore(String dirPath) {
        this.dir = new File(dirPath);
    }

    /** The preferences kept in the file "name" of this directory; mode is not used. */
    public FilePreferences open(String name, int mode) {
        return new FilePreferences(new File(dir, name));
    }
}
