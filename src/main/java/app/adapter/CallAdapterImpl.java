package app.adapter;

import i7.g_2;

import java.lang.reflect.Type;

final class CallAdapterImpl implements q8.c_2<Object> {
    private final Type responseType;
    private final boolean isResponse;
    private final boolean isBody;
    private final boolean isLatest;
    private final boolean isSingle;
    private final boolean isCompletable;
    private final boolean isAsync;

    CallAdapterImpl(Type responseType, g_2 options, boolean isResponse, boolean isBody, boolean isLatest, boolean isSingle, boolean isCompletable, boolean isAsync) {
        this.responseType = responseType;
        this.isResponse = isResponse;
        this.isBody = isBody;
        this.isLatest = isLatest;
        this.isSingle = isSingle;
        this.isCompletable = isCompletable;
        this.isAsync = isAsync;
    }

    @Override
    public Type b() {
        return responseType;
    }

    @Override
    public <R> Object a(q8.b_2<R> call) {
        // Wrapping order: CallBody first, then at most one of ResponseAdapter or BodyAdapter. If
        // both flags are set, isResponse wins.
        i7.e_2 callAdapter = new CallBody<>(call);
        if (isResponse) {
            callAdapter = new ResponseAdapter<>(callAdapter);
        } else if (isBody) {
            callAdapter = new BodyAdapter(callAdapter);
        }

        // Only the first true conversion flag in this order applies. With none set, the wrapped
        // adapter itself is returned.
        if (isLatest) {
            return callAdapter.d(i7.a_2.LATEST);

        } else if (isSingle) {
            return callAdapter.c();

        } else if (isCompletable) {
            return callAdapter.b();

        } else if (isAsync) {
            return callAdapter.a();
        }

        return callAdapter;
    }
}
