/*
 * Carries one text string, fixed at construction. A null text is stored as given.
 */
package event;

/** EventBus event: the call time text, posted while no call float window shows it. */
public class TelephoneCallFloatWindowTextEvent {
    private final String text;

    public TelephoneCallFloatWindowTextEvent(String text) { this.text = text; }

    public String getText() { return text; }
}
