package app.handlers;

/**
 * Wraps one ActionRunner in a final field, fixed at construction.
 */
public final class ActionHolder {

    public final ActionRunner action;

    public ActionHolder(ActionRunner action) {
        this.action = action;
    }
}
