/*
 * Stand-in for the support-chat SDK's SessionDoesNotExistException (com.salesforce.android.chat.core.exception), which no registry here
 * serves: the failure of a request made with no chat session.
 */
package com.salesforce.android.chat.core.exception;

public class SessionDoesNotExistException extends Exception {

    public SessionDoesNotExistException() {
        super("No chat session exists");
    }
}
