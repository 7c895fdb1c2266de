/*
 * Exercises VideoSizeFilter, the Matisse picker filter, with a limit of 15, using Items built from
 * a URI and a byte size. filter returns an IncapableCause with a message for a refused item and
 * null for one that passes. No MIME type is given, so the video and photo cases differ only in the
 * URI's extension.
 */
package com.belbenor.app.helper;

import android.app.Application;
import android.net.Uri;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The post form's video check in the picker: a video over the limit is refused with the limit
 * named; a smaller one and any photo pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, sdk = 35)
public class VideoSizeFilterTest {

    @Test
    public void refusesOnlyVideosOverTheLimit() {
        VideoSizeFilter filter = new VideoSizeFilter(15);
        Application app = RuntimeEnvironment.getApplication();

        // 20,000,000 bytes on an mp4 is over the limit, so a cause comes back and its message
        // names the limit.
        IncapableCause big = filter.filter(app, item("file:///sdcard/DCIM/beach.mp4", 20_000_000));
        assertEquals("Files must be smaller than 15 KB", big.getMessage());
        assertNull(filter.filter(app, item("file:///sdcard/DCIM/short.mp4", 10_000)));
        // A 20,000,000-byte jpg passes, so the size limit applies to videos only.
        assertNull(filter.filter(app, item("file:///sdcard/DCIM/photo.jpg", 20_000_000)));
    }

    private static Item item(String uri, long size) {
        // A picker item with id 1, a null MIME type and the given size in bytes, so the filter can
        // decide only from the URI and the size.
        return new Item(1, null, Uri.parse(uri), size, 0);
    }
}
