/*
 * Lists the three kinds of target that a deal's action link can open.
 */
package app.deals;

public enum CallForActionType {
    WEB,
    APP,
    MAP;

    private CallForActionType() { }
}
