package com.belbenor.app.testing;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's gallery as the app's picker (Matisse) reaches it: pictures the run puts on the
 * device, and the user's pick from the gallery app that the picker asks.
 */
public final class Gallery {
    private Gallery() {
    }

    /** A JPEG photo of one colour in the device's Pictures folder, as a camera would have left it. */
    public static File putPhoto(String name, int color) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** A grey photo; see {@link #putPhoto(String, int)}. */
    public static File putPhoto(String name) {
        return putPhoto(name, Color.GRAY);
    }

    /**
     * Follows the picker that the activity started for a result (allowing the permissions it asks
     * for first, as the user would), chooses "Gallery" in it, picks these files in the gallery app
     * and hands the picker's answer back to the activity.
     */
    public static void pick(Activity from, File... files) {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        Screen.waitUntil(from.getClass().getSimpleName() + " opens the picker", 15_000, () -> {
            request[0] = shadowOf(from).getNextStartedActivityForResult();
            if (request[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request[0].intent.getAction())) {
                Screen.allowLastRequest(from);
                return false;
            }
            return request[0] != null;
        });
        ActivityController<? extends Activity> picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(request[0].intent.getComponent().getClassName())
                    .asSubclass(Activity.class), request[0].intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Screen.waitForText("Gallery");
        chooseInList("Gallery");
        ShadowActivity.IntentForResult[] galleryRequest = new ShadowActivity.IntentForResult[1];
        Screen.waitUntil("the picker asks the gallery", 5_000,
                () -> (galleryRequest[0] = shadowOf(picker.get()).getNextStartedActivityForResult()) != null
                        && Intent.ACTION_GET_CONTENT.equals(galleryRequest[0].intent.getAction()));
        Intent chosen = new Intent();
        ClipData clip = null;
        for (File f : files) {
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) {
                clip = new ClipData("picked", new String[]{f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        chosen.setClipData(clip);
        shadowOf(picker.get()).receiveResult(galleryRequest[0].intent, Activity.RESULT_OK, chosen);
        Screen.step();

        ShadowActivity picked = shadowOf(picker.get());
        shadowOf(from).receiveResult(request[0].intent, picked.getResultCode(), picked.getResultIntent());
        picker.pause().stop().destroy();
        Screen.step();
    }

    /** Taps the row of the list on screen (the picker's choices) that shows this text. */
    private static void chooseInList(String text) {
        List<View> ws = Screen.windows();
        ListView list = find(ws.get(ws.size() - 1), ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView && text.equals(String.valueOf(((TextView) row).getText()))) {
                list.performItemClick(row, list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(i));
                Screen.step();
                return;
            }
        }
        throw new AssertionError("no choice \"" + text + "\" on screen: " + Screen.texts());
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A PNG picture of a QR code holding this text in the device's Pictures folder, as a screenshot would leave it. */
    public static File putQrCode(String name, String text) {
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        } catch (com.google.zxing.WriterException e) {
            throw new AssertionError(e);
        }
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name + ".png");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * A short video in the device's Movies folder, as the camera would have left it; the device's
     * media decoder gives a grey first frame for it.
     */
    public static File putVideo(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File file = new File(dir, name + ".mp4");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[4096]);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(frame).drawColor(Color.GRAY);
        // the frame a retriever gives when asked for none in particular
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 1, frame);
        return file;
    }
}
