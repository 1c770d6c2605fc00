package app.adapter;

/**
 * Element type of ResponseAdapter, the wrapper chosen when isResponse is set.
 */
public final class Response2<T> {

}
