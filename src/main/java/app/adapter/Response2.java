package app.adapter;

/**
 * Empty stand-in for retrofit2.adapter.rxjava2.Result, which ResponseAdapter emits when isResponse is set.
 */
public final class Response2<T> {

}
