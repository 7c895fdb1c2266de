/*
 * ScanCodeCamera calls this on the main thread, once per start, with the first text it reads.
 */
package io.galvafen.scanner.callback;

/**
 * Told the text of each QR code the camera reads.
 */
public interface ScanCallback {
    void onScanResult(String content);
}
