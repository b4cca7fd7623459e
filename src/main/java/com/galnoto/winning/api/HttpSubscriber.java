package com.galnoto.winning.api;

import android.util.Log;

import rx.Subscriber;

/**
 * Receives one server answer in onNext. It completes quietly, and a failed request is logged
 * instead of crashing the app; a caller that must tell the user overrides onError.
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("HttpSubscriber", "request failed", e);
    }
}
