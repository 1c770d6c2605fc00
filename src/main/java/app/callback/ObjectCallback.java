/*
 * Listener that receives an untyped Object, which implementers must cast themselves.
 */
package app.callback;

public interface ObjectCallback {
    void showObject(Object object);
}
