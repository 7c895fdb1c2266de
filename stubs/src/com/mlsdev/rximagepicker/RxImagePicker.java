// Stands in for RxImagePicker (com.mlsdev.rximagepicker:library), which no registry here serves.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.AsyncSubject;

/**
 * Picks one image, from the gallery or from the camera app, through an intent, and hands it back
 * as a file of its own.
 */
public class RxImagePicker {

    /** Take the picture with the camera app. */
    public static final int SOURCE_CAMERA = 100;
    /** Choose the picture in the gallery. */
    public static final int SOURCE_GALLERY = 200;

    static final String TAG = "RxImagePicker";

    private int source = SOURCE_GALLERY;
    private String outputDirectory;

    public static RxImagePicker create() {
        return new RxImagePicker();
    }

    /** {@link #SOURCE_CAMERA} or {@link #SOURCE_GALLERY}. */
    public void setSource(int source) {
        this.source = source;
    }

    /** Where the picked file is written; the app's cache directory when not set. */
    public void setOutputDirectory(String outputDirectory) {
        this.outputDirectory = outputDirectory;
    }

    /**
     * Opens the picker on subscription and emits the picked image's copy once, then completes.
     * A cancelled pick completes without an item. {@code context} must be a FragmentActivity.
     */
    public Observable<File> pick(final Context context) {
        final FragmentActivity activity = findActivity(context);
        final Context app = context.getApplicationContext();
        return Observable.defer(() -> {
                    Uri cameraUri = null;
                    Intent intent;
                    if (source == SOURCE_CAMERA) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        cameraUri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    } else {
                        intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                    }
                    final Uri outputUri = cameraUri;
                    return getFragment(activity).start(intent)
                            .observeOn(Schedulers.io())
                            .map(data -> {
                                Uri uri = outputUri != null ? outputUri : data.getData();
                                if (uri == null) throw new IOException("No image was picked");
                                File file = copyToFile(app, uri);
                                if (outputUri != null) app.getContentResolver().delete(outputUri, null, null);
                                return file;
                            });
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private File copyToFile(Context context, Uri uri) throws IOException {
        File dir = outputDirectory != null ? new File(outputDirectory) : new File(context.getCacheDir(), TAG);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }

    private static FragmentActivity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("RxImagePicker needs a FragmentActivity, got " + context);
    }

    private static PickerFragment getFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        PickerFragment fragment = (PickerFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PickerFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Starts the pick intent and receives its result. */
    public static class PickerFragment extends Fragment {

        private static final int REQUEST_CODE = 4201;
        private AsyncSubject<Intent> subject;

        public PickerFragment() {
            setRetainInstance(true);
        }

        Observable<Intent> start(Intent intent) {
            AsyncSubject<Intent> pending = AsyncSubject.create();
            subject = pending;
            startActivityForResult(intent, REQUEST_CODE);
            return pending;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || subject == null) return;
            AsyncSubject<Intent> pending = subject;
            subject = null;
            if (resultCode == Activity.RESULT_OK) {
                pending.onNext(data != null ? data : new Intent());
            }
            pending.onComplete();
        }
    }
}
