// Stands in for Matisse's picker screen (com.zhihu.android:matisse), which no registry here serves.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhihu.matisse.ChooseMediaType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;

/**
 * Picks media through the system's gallery (or the camera app, when capture is on) and returns
 * the picked items' Uris and file paths. Items a filter refuses are dropped, with their cause shown.
 */
public class MatisseActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAPTURE = 2;
    private static final String STATE_CAPTURE_URI = "capture_uri";

    private SelectionSpec spec;
    private Uri captureUri;
    private boolean recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionSpec.getInstance();
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(spec.orientation);
        }
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
        } else if (spec.capture) {
            showChoices();
        } else {
            pick();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAPTURE_URI, captureUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a recording that did not close the picker: offer the choices again.
        if (recording) {
            recording = false;
            showChoices();
        }
    }

    private boolean isVideo() {
        return spec.chooseMediaType == ChooseMediaType.VIDEO;
    }

    private void showChoices() {
        CharSequence[] items = {"Gallery", isVideo() ? "Record a video" : "Take a photo"};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) pick();
                    else capture();
                })
                .setOnCancelListener(dialog -> finishCanceled())
                .show();
    }

    private void pick() {
        // This stub opens the system document picker instead of the library's album grid, so the
        // user can choose more than maxSelectable items.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        Set<MimeType> types = spec.mimeTypeSet;
        String[] names = new String[types.size()];
        int i = 0;
        for (MimeType type : types) names[i++] = type.toString();
        intent.setType(names.length == 1 ? names[0] : isVideo() ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, names);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        startActivityForResult(intent, REQUEST_PICK);
    }

    private void capture() {
        if (isVideo() && spec.recordAction != null) {
            recording = true;
            spec.recordAction.call();
            return;
        }
        // Captures always go into the shared media store, and captureStrategy is never read.
        ContentValues values = new ContentValues();
        if (isVideo()) {
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            captureUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        Intent intent = new Intent(isVideo() ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finishCanceled();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            uris.add(captureUri);
        } else if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        deliver(uris);
    }

    private void deliver(ArrayList<Uri> picked) {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : picked) {
            // Items beyond maxSelectable are dropped without notice, where the library's grid
            // stops the user from selecting more.
            if (uris.size() == spec.maxSelectable) break;
            IncapableCause cause = check(toItem(uri));
            if (cause != null) {
                Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
                continue;
            }
            try {
                paths.add(pathOf(uri));
                uris.add(uri);
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        if (uris.isEmpty()) {
            finishCanceled();
            return;
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        // The library's picker also returns whether the original image was chosen; no such extra
        // is set here, and originalable and originalMaxSize are never read.
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private IncapableCause check(Item item) {
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) return cause;
        }
        return null;
    }

    private Item toItem(Uri uri) {
        long size = 0;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) size = cursor.getLong(0);
        } catch (RuntimeException ignored) {
            // Providers that answer no size leave it 0.
        }
        // The id is always -1 and the duration always 0, so a filter that checks video length sees
        // no real value, unlike the library, which reads its items from the media store.
        return new Item(-1, getContentResolver().getType(uri), uri, size, 0);
    }

    /**
     * The file behind {@code uri}: a file Uri's own, the media store's path, or else a copy in the
     * cache (for a video recorded here: in the picker's video path, when given).
     */
    private String pathOf(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        boolean recorded = uri.equals(captureUri) && isVideo() && spec.videoFilePath != null;
        if (!recorded) {
            try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    String path = cursor.getString(0);
                    if (new File(path).canRead()) return path;
                }
            } catch (RuntimeException ignored) {
                // Not a media store item; copied below.
            }
        }
        File file;
        if (recorded) {
            file = new File(spec.videoFilePath);
        } else {
            File dir = new File(getCacheDir(), "matisse");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            file = new File(dir, System.currentTimeMillis() + "_" + String.valueOf(uri.getLastPathSegment()).replaceAll("[^A-Za-z0-9._-]", "_"));
        }
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
