// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served here): asks for runtime
// permissions from a fragment and emits one Permission per name. Granted names are answered at
// once; the others are requested through a headless child fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    public static final Object TRIGGER = new Object();
    private static final String TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each upstream item triggers the request and is replaced by one Permission per name, in the
     * order given.
     */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(trigger -> request(permissions));
    }

    /**
     * An empty name list emits nothing and completes here, where the library throws
     * IllegalArgumentException.
     */
    private Observable<Permission> request(String... permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        RequestFragment requestFragment = null;
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(name, true, false)));
            } else {
                if (requestFragment == null) requestFragment = requestFragment();
                // Any subject still pending for this name is replaced and never answered; the
                // library reuses a pending one instead.
                PublishSubject<Permission> subject = PublishSubject.create();
                requestFragment.subjects.put(name, subject);
                results.add(subject);
                missing.add(name);
            }
        }
        if (!missing.isEmpty()) {
            requestFragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(results);
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = fragment.getChildFragmentManager();
        RequestFragment found = (RequestFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RequestFragment();
            manager.beginTransaction().add(found, TAG).commitNow();
        }
        return found;
    }

    public static class RequestFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            // requestCode is ignored here; the library's fragment skips results of other codes.
            for (int i = 0; i < names.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(names[i]);
                if (subject == null) continue;
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(names[i], granted, !granted && shouldShowRequestPermissionRationale(names[i])));
                subject.onComplete();
            }
        }
    }
}
