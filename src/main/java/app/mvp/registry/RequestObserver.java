package app.mvp.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a repeating or delayed stream started by a screen. It is registered under the
 * screen's className (the publisher), and the screen's base disposes all of them in onDestroy,
 * so no stream outlives its screen.
 */
public abstract class RequestObserver implements Observer<Object> {
    private static final Map<String, List<Disposable>> REGISTRY = new HashMap<>();

    private final String publisher;
    private Disposable disposable;

    public RequestObserver(String publisher) {
        this.publisher = publisher;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        synchronized (REGISTRY) {
            List<Disposable> list = REGISTRY.get(publisher);
            if (list == null) {
                list = new ArrayList<>();
                REGISTRY.put(publisher, list);
            }
            list.add(d);
        }
    }

    @Override
    public void onError(Throwable e) {
        release();
    }

    @Override
    public void onComplete() {
        release();
    }

    private void release() {
        synchronized (REGISTRY) {
            List<Disposable> list = REGISTRY.get(publisher);
            if (list != null) {
                list.remove(disposable);
            }
        }
    }

    /**
     * Disposes every stream registered under the publisher.
     */
    public static void dispose(String publisher) {
        List<Disposable> list;
        synchronized (REGISTRY) {
            list = REGISTRY.remove(publisher);
        }
        if (list != null) {
            for (Disposable d : list) {
                d.dispose();
            }
        }
    }
}
