/*
 * Carries one int call status, fixed at construction and returned unchanged by getStatus.
 */
package event;

/** EventBus event: the call status (CallStatusType) that call screens follow. */
public class CallStatusEvent {
    private final int status;

    public CallStatusEvent(int status) { this.status = status; }

    public int getStatus() { return status; }
}
