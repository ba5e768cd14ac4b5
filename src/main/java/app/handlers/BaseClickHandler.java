/*
 * Abstract, empty subclass of ClickActionBase that adds no behavior.
 */
package app.handlers;

public abstract class BaseClickHandler extends ClickActionBase {
    public BaseClickHandler() {}
}
