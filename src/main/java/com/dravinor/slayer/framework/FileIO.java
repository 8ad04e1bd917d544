/*
 * Opens byte streams, keeping bundled read-only assets apart from files that can be read or
 * written.
 */
package com.dravinor.slayer.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {

    InputStream readAsset(String file) throws IOException;

    InputStream readFile(String file) throws IOException;

    OutputStream writeFile(String file) throws IOException;
}
