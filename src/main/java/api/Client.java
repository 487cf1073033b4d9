/*
 * Creates client builders and turns a Request into a runnable Call.
 */
package api;

public interface Client {

    ClientBuilderApi newClientBuilder();

    Call newCall(Request request);
}
