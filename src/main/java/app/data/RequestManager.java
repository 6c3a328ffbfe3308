package app.data;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import android.content.Context;

/**
 * Wraps one Volley RequestQueue that is built lazily on the application context, not on the passed
 * one, and forwards each added request to that queue.
 */
public class RequestManager {

    private final Context context;
    private RequestQueue queue;

    public RequestManager(Context context) {
        this.context = context;
        queue = getQueue();
    }

    private RequestQueue getQueue() {

        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }


    public <T> void add(Request<T> request) {
        getQueue().add(request);
    }
}
