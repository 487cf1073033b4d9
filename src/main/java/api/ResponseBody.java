/*
 * A reply body readable as a character stream, a byte stream or one string.
 */
package api;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public interface ResponseBody {

    Reader charStream();

    InputStream byteStream();

    void close();

    String string() throws IOException;
}
