/*
 * Four sides: left, right, top and bottom, as plain enum constants.
 */
package app.ui.state;

public enum Side {
    Left, Right, Top, Bottom
}
