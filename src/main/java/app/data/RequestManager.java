package app.data;

import C0.m_2;
import C0.n_2;

import D0.l_2;

import android.content.Context;

/**
 * Keeps one queue per instance, taken from the application context so it does not hold an
 * activity.
 */
public class RequestManager {

    private final Context context;
    private n_2 queue;

    public RequestManager(Context context) {
        this.context = context;
        queue = getQueue();
    }

    /**
     * Creates the queue lazily on first use and reuses it after that.
     */
    private n_2 getQueue() {

        if (queue == null) {
            queue = l_2.a(context.getApplicationContext());
        }
        return queue;
    }


    /**
     * Every request goes through getQueue, so a queue always exists before it is added.
     */
    public <T> void add(m_2<T> request) {
        getQueue().a(request);
    }
}
