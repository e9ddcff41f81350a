// Stand-in for PictureSelector's com.luck.picture.lib.permissions.RxPermissions: asks Android's runtime
// permission API through a headless support Fragment and emits the answers as Rx streams.
package com.luck.picture.lib.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission per name, then completes. Granted ones come at once, the rest after the dialog. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Given no names, this completes at once with nothing, so request emits true;
        // PictureSelector's RxPermissions throws IllegalArgumentException when given no
        // permission.
        return Observable.create(emitter -> {
            List<String> ask = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    ask.add(name);
                }
            }
            if (ask.isEmpty()) {
                emitter.onComplete();
            } else {
                fragment().ask(ask.toArray(new String[0]), emitter);
            }
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment f = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
        }
        return f;
    }

    /** Headless fragment that receives onRequestPermissionsResult. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Permission>> pending = new SparseArray<>();
        private final SparseArray<String[]> asked = new SparseArray<>();
        private final List<Runnable> waiting = new ArrayList<>();
        private int nextCode = 1;

        void ask(final String[] names, ObservableEmitter<Permission> emitter) {
            final int code = nextCode;
            nextCode = nextCode % 255 + 1;
            pending.put(code, emitter);
            asked.put(code, names);
            Runnable r = () -> requestPermissions(names, code);
            if (isAdded()) {
                r.run();
            } else {
                waiting.add(r); // runs once the add transaction has attached the fragment
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (Runnable r : waiting) {
                r.run();
            }
            waiting.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] ignored, @NonNull int[] results) {
            ObservableEmitter<Permission> emitter = pending.get(requestCode);
            String[] names = asked.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            asked.remove(requestCode);
            // An interrupted dialog answers with empty arrays: every name then counts as denied.
            for (int i = 0; i < names.length; i++) {
                boolean granted = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(names[i], granted,
                        !granted && shouldShowRequestPermissionRationale(names[i])));
            }
            emitter.onComplete();
        }
    }
}
