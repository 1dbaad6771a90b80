/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served by any registry):
 * requestEach asks for the permissions through a headless child fragment of the given fragment
 * and emits one Permission per name with the answer, then completes. Permissions already granted
 * are answered without asking.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;
    private final Fragment mFragment;

    public RxPermissions(@NonNull Fragment fragment) {
        mFragment = fragment;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            boolean allGranted = true;
            for (String p : permissions) {
                allGranted &= ContextCompat.checkSelfPermission(mFragment.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                for (String p : permissions) {
                    emitter.onNext(new Permission(p, true));
                }
                emitter.onComplete();
                return;
            }
            RequestFragment request = new RequestFragment();
            request.mEmitter = emitter;
            mFragment.getChildFragmentManager().beginTransaction().add(request, TAG).commitNow();
            request.requestPermissions(permissions, REQUEST_CODE);
        });
    }

    /** Headless fragment that receives the permission answer. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Permission> mEmitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                mEmitter.onNext(new Permission(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            mEmitter.onComplete();
            mEmitter = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
