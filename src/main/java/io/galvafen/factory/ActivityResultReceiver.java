/*
 * Implemented by registered methods that take activity results; GGFactory may pass a null Intent
 * as data.
 */
package io.galvafen.factory;

import android.content.Intent;

/**
 * A registered method that needs the activity results of the screen it was started from.
 * {@link GGFactory#registerActivityResult(int, int, Intent)} hands every result to it.
 */
public interface ActivityResultReceiver {
    void registerActivityResult(int requestCode, int resultCode, Intent data);
}
