/*
 * Callback that receives an int action code and the File it concerns.
 */
package app.ui.downloads;

import java.io.File;

public interface FileActionListener {
    void onFileAction(int action, File file);
}
