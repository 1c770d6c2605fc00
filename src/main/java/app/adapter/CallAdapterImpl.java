package app.adapter;

import io.reactivex.Scheduler;

import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

final class CallAdapterImpl<R> implements CallAdapter<R, Object> {
    private final Type responseType;
    private final Scheduler scheduler;
    private final boolean isResponse;
    private final boolean isBody;
    private final boolean isLatest;
    private final boolean isSingle;
    private final boolean isCompletable;
    private final boolean isAsync;

    CallAdapterImpl(Type responseType, Scheduler options, boolean isResponse, boolean isBody, boolean isLatest, boolean isSingle, boolean isCompletable, boolean isAsync) {
        this.responseType = responseType;
        this.isResponse = isResponse;
        this.isBody = isBody;
        this.isLatest = isLatest;
        this.isSingle = isSingle;
        this.isCompletable = isCompletable;
        this.isAsync = isAsync;
        this.scheduler = options;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // Wrapping order: CallBody first, then at most one of ResponseAdapter or BodyAdapter. If
        // both flags are set, isResponse wins.
        Observable callAdapter = new CallBody<>(call);
        if (isResponse) {
            callAdapter = new ResponseAdapter<>(callAdapter);
        } else if (isBody) {
            callAdapter = new BodyAdapter(callAdapter);
        }

        if (scheduler != null) {
            callAdapter = callAdapter.subscribeOn(scheduler);
        }

        // Only the first true conversion flag in this order applies. With none set, the wrapped
        // adapter itself is returned.
        if (isLatest) {
            return callAdapter.toFlowable(BackpressureStrategy.LATEST);

        } else if (isSingle) {
            return callAdapter.singleOrError();

        } else if (isCompletable) {
            return callAdapter.singleElement();

        } else if (isAsync) {
            return callAdapter.ignoreElements();
        }

        return callAdapter;
    }
}
