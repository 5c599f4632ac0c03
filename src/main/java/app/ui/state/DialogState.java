/*
 * Four dialog visibility states, two settled and two in transition.
 */
package app.ui.state;

public enum  DialogState {

    Show,
    Showing,
    Dismiss,
    Dismissing
}
