/*
 * A request ready to run; execute runs it synchronously and may throw IOException.
 */
package api;

import java.io.IOException;

public interface Call {

    Response execute() throws IOException;
}
