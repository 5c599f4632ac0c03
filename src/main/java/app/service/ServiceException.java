/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package app.service;

public class ServiceException extends Exception
{
    public ServiceException(String msg) {
        super(msg);
    }

    public ServiceException(String msg, Exception exception) {
        super(msg, exception);
    }
}
