/*
 * Turns a Retrofit Call into the reactive type a service method declares. adapt builds a chain
 * step by step: a CallBody that runs the call, an optional wrapper choosing Result or body output,
 * an optional subscribeOn, and then at most one conversion to Flowable, Single, Maybe or
 * Completable. The flags and scheduler are fixed at construction, so one instance adapts every
 * call of a method the same way.
 */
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
    private final boolean isMaybe;
    private final boolean isCompletable;

    CallAdapterImpl(Type responseType, Scheduler scheduler, boolean isResponse, boolean isBody, boolean isLatest, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.isResponse = isResponse;
        this.isBody = isBody;
        this.isLatest = isLatest;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
        this.scheduler = scheduler;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // Raw types let each step reassign this variable as the element type changes; isResponse
        // wins over isBody, and with neither set the raw Response objects are emitted.
        Observable observable = new CallBody<>(call);
        if (isResponse) {
            observable = new ResponseAdapter<>(observable);
        } else if (isBody) {
            observable = new BodyAdapter(observable);
        }

        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }

        // Only the first true conversion flag in this order applies. With none set, the wrapped
        // observable itself is returned.
        if (isLatest) {
            return observable.toFlowable(BackpressureStrategy.LATEST);

        } else if (isSingle) {
            return observable.singleOrError();

        } else if (isMaybe) {
            return observable.singleElement();

        } else if (isCompletable) {
            return observable.ignoreElements();
        }

        return observable;
    }
}
