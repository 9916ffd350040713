// Stand-in for Play services' OptionalPendingResult: the stand-ins have their answer at once, so it
// is always done.
package com.google.android.gms.common.api;

public final class OptionalPendingResult<R> {

    private final R result;

    public OptionalPendingResult(R result) {
        this.result = result;
    }

    public boolean isDone() {
        return true;
    }

    public R get() {
        return result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
